/*
 * Exposes the view stored in PlayAsyncModule as a Factory. get returns whatever the module was
 * constructed with, so a module built with a null view makes get throw NullPointerException.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncView;

public final class PlayAsyncModule_ProvideViewFactory implements Factory<PlayAsyncView> {
  private final PlayAsyncModule module;

  public PlayAsyncModule_ProvideViewFactory(PlayAsyncModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlayAsyncView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayAsyncView> create(PlayAsyncModule module) {
    return new PlayAsyncModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PlayAsyncModule#provideView()}. */
  public static PlayAsyncView proxyProvideView(PlayAsyncModule instance) {
    // This returns the module's view directly, without the null check that get applies.
    return instance.provideView();
  }
}
