/*
 * Wraps PlaylistChooseModule.provideView as a Dagger Factory. get returns the module's stored view
 * and throws NullPointerException if it is null, while proxyProvideView returns it unchecked.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseView;

public final class PlaylistChooseModule_ProvideViewFactory

    implements Factory<PlaylistChooseView> {
  private final PlaylistChooseModule module;

  public PlaylistChooseModule_ProvideViewFactory(PlaylistChooseModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaylistChooseView get() {
    return Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every factory made here reads the view from the same module, so the view is whatever that
   * module was constructed with.
   */
  public static Factory<PlaylistChooseView> create(PlaylistChooseModule module) {
    return new PlaylistChooseModule_ProvideViewFactory(module);
  }

  public static PlaylistChooseView proxyProvideView(PlaylistChooseModule instance) {
    return instance.provideView();
  }
}
