/*
 * Factory exposing the view held by MusicPlaylistModule. The component wraps it in DoubleCheck, so
 * the first view returned is kept.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger;

import dagger.internal.Factory;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistView;

public final class MusicPlaylistModule_ProvideViewFactory implements Factory<PlaylistView> {
  private final MusicPlaylistModule module;

  public MusicPlaylistModule_ProvideViewFactory(MusicPlaylistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaylistView get() {
    PlaylistView provided = module.provideView();
    // A module built with a null view passes the builder's checks but fails here with a
    // NullPointerException on first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlaylistView> create(MusicPlaylistModule module) {
    return new MusicPlaylistModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MusicPlaylistModule#provideView()}. */
  public static PlaylistView proxyProvideView(MusicPlaylistModule instance) {
    return instance.provideView();
  }
}
