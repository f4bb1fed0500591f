/*
 * Returns the view the module was constructed with, checked for null. Here that is the fragment
 * itself, so no new object is made.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListView;

public final class ArtistsAlbumsModule_ProvideViewFactory implements Factory<ArtistsAlbumsListView> {
  private final ArtistsAlbumsModule module;

  public ArtistsAlbumsModule_ProvideViewFactory(ArtistsAlbumsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ArtistsAlbumsListView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistsAlbumsListView> create(ArtistsAlbumsModule module) {  
    return new ArtistsAlbumsModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ArtistsAlbumsModule#provideView()}. */
  public static ArtistsAlbumsListView proxyProvideView(ArtistsAlbumsModule instance) {
    return instance.provideView();
  }
}
