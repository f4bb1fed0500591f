/*
 * Adapts DbModule.provideSearchDbRepository to Dagger's Factory interface. Each get() obtains a
 * builder from the provider and passes it unbuilt to the module, which wraps it in a new
 * SearchDbRepository. The result is null-checked. create() makes the factory, and the proxy method
 * calls the module directly.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;

public final class DbModule_ProvideSearchDbRepositoryFactory implements Factory<SearchDbRepository> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvideSearchDbRepositoryFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public SearchDbRepository get() {
    // The builder is fetched again on each call, so separate get() calls do not share a builder
    // through this factory.
    return Preconditions.checkNotNull(
        module.provideSearchDbRepository(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchDbRepository> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvideSearchDbRepositoryFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#provideSearchDbRepository(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static SearchDbRepository proxyProvideSearchDbRepository(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.provideSearchDbRepository(builder);
  }
}
