/*
 * Produces a DownloadModel for the dependency graph. get() reads a repository and an API from
 * their providers when it is called, passes them to DownloadModule.provideModel and rejects a null
 * result. create() builds this factory for the component. proxyProvideModel calls the module
 * directly with instances already in hand.
 */
package music.tele2.ru.tele2.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.download.core.DownloadModel;

public final class DownloadModule_ProvideModelFactory implements Factory<DownloadModel> {
  private final DownloadModule module;

  private final Provider<OfflineDbRepository> dbRepositoryProvider;

  private final Provider<StreamApi> streamApiProvider;

  public DownloadModule_ProvideModelFactory(
      DownloadModule module,
      Provider<OfflineDbRepository> dbRepositoryProvider,
      Provider<StreamApi> streamApiProvider) {
    // The asserts run only when the JVM has assertions enabled. Otherwise a null argument passes
    // here and fails later, inside get().
    assert module != null;
    this.module = module;
    assert dbRepositoryProvider != null;
    this.dbRepositoryProvider = dbRepositoryProvider;
    assert streamApiProvider != null;
    this.streamApiProvider = streamApiProvider;
  }

  @Override
  public DownloadModel get() {
    // The providers are read on every call, so each get can return a new model. If provideModel
    // returns null, a NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideModel(dbRepositoryProvider.get(), streamApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadModel> create(
      DownloadModule module,
      Provider<OfflineDbRepository> dbRepositoryProvider,
      Provider<StreamApi> streamApiProvider) {
    return new DownloadModule_ProvideModelFactory(module, dbRepositoryProvider, streamApiProvider);
  }

  /** Proxies {@link DownloadModule#provideModel(OfflineDbRepository, StreamApi)}. */
  public static DownloadModel proxyProvideModel(
      DownloadModule instance, OfflineDbRepository offlineDbRepository, StreamApi streamApi) {
    // This path skips the providers and the null check, so a null from the module is returned
    // unchanged.
    return instance.provideModel(offlineDbRepository, streamApi);
  }
}
