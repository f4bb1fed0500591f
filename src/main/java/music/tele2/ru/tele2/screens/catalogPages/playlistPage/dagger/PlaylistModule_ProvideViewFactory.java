/*
 * Returns the module's stored PlaylistView through provideView, rejecting a null so a missing view
 * fails at the first get.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistView;

@SuppressWarnings("unchecked")
public final class PlaylistModule_ProvideViewFactory implements Factory<PlaylistView> {
  private final PlaylistModule module;

  public PlaylistModule_ProvideViewFactory(PlaylistModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaylistView get() {  
    // Throws NullPointerException if the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaylistView> create(PlaylistModule module) {  
    return new PlaylistModule_ProvideViewFactory(module);
  }

  /** Proxies {@link PlaylistModule#provideView()}. */
  public static PlaylistView proxyProvideView(PlaylistModule instance) {  
    // Same call as get but without the null check.
    return instance.provideView();
  }
}
