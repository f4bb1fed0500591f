/*
 * Dagger factory for the SongView binding. It returns the view held by the module and rejects
 * null. A static proxy calls the module directly.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;

@SuppressWarnings("unchecked")
public final class MusicSongModule_ProvideViewFactory implements Factory<SongView> {
  private final MusicSongModule module;

  public MusicSongModule_ProvideViewFactory(MusicSongModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public SongView get() {  
    // Returns the module's stored view each time; if the module was built with null, this throws.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongView> create(MusicSongModule module) {  
    return new MusicSongModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MusicSongModule#provideView()}. */
  public static SongView proxyProvideView(MusicSongModule instance) {  
    // Bypasses the null check done in get.
    return instance.provideView();
  }
}
