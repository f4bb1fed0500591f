/*
 * Exposes the view held by CreatePlaylistModule as a Factory and rejects a null view with
 * NullPointerException on get; proxyProvideView reads the module directly without that check.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistView;

public final class CreatePlaylistModule_ProvideViewFactory implements Factory<CreatePlaylistView> {
  private final CreatePlaylistModule module;

  public CreatePlaylistModule_ProvideViewFactory(CreatePlaylistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreatePlaylistView get() {
    // If the module was built with a null view, this check throws on every get, so the screen
    // cannot be injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePlaylistView> create(CreatePlaylistModule module) {
    return new CreatePlaylistModule_ProvideViewFactory(module);
  }

  /** Proxies {@link CreatePlaylistModule#provideView()}. */
  public static CreatePlaylistView proxyProvideView(CreatePlaylistModule instance) {
    return instance.provideView();
  }
}
