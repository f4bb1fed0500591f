/*
 * Returns the view stored in the module, either through a factory that rejects null or through a
 * static call that bypasses the factory.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListView;

public final class OfflineSongsListModule_ProvideViewFactory implements Factory<OfflineSongsListView> {
  private final OfflineSongsListModule module;

  public OfflineSongsListModule_ProvideViewFactory(OfflineSongsListModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public OfflineSongsListView get() {  
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineSongsListView> create(OfflineSongsListModule module) {  
    return new OfflineSongsListModule_ProvideViewFactory(module);
  }

  /**
   * Calls the module directly with no null check, so a null view is returned as is.
   */
  public static OfflineSongsListView proxyProvideView(OfflineSongsListModule instance) {
    return instance.provideView();
  }
}
