/*
 * Adapts DbModule.provideFavoritesCountDbRepository to Dagger's Factory interface. Each get()
 * takes a builder from the provider and hands it unbuilt to the module, which wraps it in a new
 * FavoritesCountDbRepository. A null result is rejected. create() makes the factory, and the proxy
 * skips the null check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;

public final class DbModule_ProvideFavoritesCountDbRepositoryFactory implements Factory<FavoritesCountDbRepository> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvideFavoritesCountDbRepositoryFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public FavoritesCountDbRepository get() {
    // Each call produces a new repository, because the module constructs one every time and
    // nothing here caches it.
    return Preconditions.checkNotNull(
        module.provideFavoritesCountDbRepository(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesCountDbRepository> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvideFavoritesCountDbRepositoryFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#provideFavoritesCountDbRepository(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static FavoritesCountDbRepository proxyProvideFavoritesCountDbRepository(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.provideFavoritesCountDbRepository(builder);
  }
}
