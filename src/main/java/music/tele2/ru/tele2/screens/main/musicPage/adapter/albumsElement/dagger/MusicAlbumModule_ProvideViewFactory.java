/*
 * Hands the component the AlbumView held by a MusicAlbumModule; get returns the module's stored
 * view and throws NullPointerException if it is null.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;

public final class MusicAlbumModule_ProvideViewFactory implements Factory<AlbumView> {
  private final MusicAlbumModule module;

  public MusicAlbumModule_ProvideViewFactory(MusicAlbumModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlbumView get() {
    // A module built with a null view fails here on first use, not when the module is created.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumView> create(MusicAlbumModule module) {
    return new MusicAlbumModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MusicAlbumModule#provideView()}. */
  public static AlbumView proxyProvideView(MusicAlbumModule instance) {
    // Returns the stored view even if it is null, since the check in get is skipped.
    return instance.provideView();
  }
}
