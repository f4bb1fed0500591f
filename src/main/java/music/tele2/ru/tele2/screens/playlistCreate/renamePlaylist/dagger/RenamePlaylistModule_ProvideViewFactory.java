/*
 * Returns the view held by the module and throws a NullPointerException if the module was built
 * with a null view. The module only returns its stored field, so every get yields the same object.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistView;

public final class RenamePlaylistModule_ProvideViewFactory
    implements Factory<RenamePlaylistView> {
  private final RenamePlaylistModule module;

  public RenamePlaylistModule_ProvideViewFactory(RenamePlaylistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RenamePlaylistView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; nothing is read until get is called.
   */
  public static Factory<RenamePlaylistView> create(RenamePlaylistModule module) {
    return new RenamePlaylistModule_ProvideViewFactory(module);
  }

  /** Proxies {@link RenamePlaylistModule#provideView()}. */
  public static RenamePlaylistView proxyProvideView(RenamePlaylistModule instance) {
    return instance.provideView();
  }
}
