/*
 * Adapts ArtistAlbumsModule.provideView to a Dagger Factory by returning the view the module was
 * constructed with.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;

public final class ArtistAlbumsModule_ProvideViewFactory implements Factory<AlbumView> {
  private final ArtistAlbumsModule module;

  public ArtistAlbumsModule_ProvideViewFactory(ArtistAlbumsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlbumView get() {
    // The module returns a stored field, so this throws only if the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module, because the view binding has no dependencies of its own.
   */
  public static Factory<AlbumView> create(ArtistAlbumsModule module) {
    return new ArtistAlbumsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ArtistAlbumsModule#provideView()}. */
  public static AlbumView proxyProvideView(ArtistAlbumsModule instance) {
    return instance.provideView();
  }
}
