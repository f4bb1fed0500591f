/*
 * A Dagger factory that returns the view held by the module, which is the holder that built the
 * component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import dagger.internal.Factory;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistView;

public final class MusicArtistModule_ProvideViewFactory implements Factory<ArtistView> {
  private final MusicArtistModule module;

  public MusicArtistModule_ProvideViewFactory(MusicArtistModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ArtistView get() {  
    // If the module was built with a null view, every get call throws here instead of handing null
    // to the presenter.
    ArtistView provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ArtistView> create(MusicArtistModule module) {  
    return new MusicArtistModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MusicArtistModule#provideView()}. */
  public static ArtistView proxyProvideView(MusicArtistModule instance) {  
    // Returns the module's view without the null check.
    return instance.provideView();
  }
}
