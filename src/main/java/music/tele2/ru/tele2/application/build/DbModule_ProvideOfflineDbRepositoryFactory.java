/*
 * Adapts DbModule.provideOfflineDbRepository to Dagger's Factory interface. Each get() takes a
 * builder from the provider, and the module builds it into a StorIOSQLite for a new
 * OfflineDbRepository. A null result is rejected. create() makes the factory, and the proxy calls
 * the module without the check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;

public final class DbModule_ProvideOfflineDbRepositoryFactory implements Factory<OfflineDbRepository> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvideOfflineDbRepositoryFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public OfflineDbRepository get() {
    // Every call builds a fresh StorIOSQLite from whatever builder the provider returns, then
    // checks that the module did not return null.
    return Preconditions.checkNotNull(
        module.provideOfflineDbRepository(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineDbRepository> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvideOfflineDbRepositoryFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#provideOfflineDbRepository(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static OfflineDbRepository proxyProvideOfflineDbRepository(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.provideOfflineDbRepository(builder);
  }
}
