/*
 * Builds an offline songs model by taking a repository from its provider and calling the module's
 * provideModel. It does no caching itself; the component adds that by wrapping it in DoubleCheck.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListModel;

public final class OfflineSongsListModule_ProvideModelFactory implements Factory<OfflineSongsListModel> {
  private final OfflineSongsListModule module;
  private final Provider<OfflineDbRepository> offlineDbRepositoryProvider;

  public OfflineSongsListModule_ProvideModelFactory(OfflineSongsListModule module, Provider<OfflineDbRepository> offlineDbRepositoryProvider) {  
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later on get.
    assert module != null;
    this.module = module;
    assert offlineDbRepositoryProvider != null;
    this.offlineDbRepositoryProvider = offlineDbRepositoryProvider;
  }

  @Override
  public OfflineSongsListModel get() {  
    // A fresh repository is requested on every get, and a null model from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideModel(offlineDbRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineSongsListModel> create(OfflineSongsListModule module, Provider<OfflineDbRepository> offlineDbRepositoryProvider) {  
    return new OfflineSongsListModule_ProvideModelFactory(module, offlineDbRepositoryProvider);
  }
}
