/*
 * Adapts DbModule.provideSongDb to Dagger's Factory interface. Each get() takes a builder from the
 * provider, lets the module register the favorite-song resolvers for Song and build, and rejects a
 * null result. create() makes the factory, and the proxy bypasses the check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideSongDbFactory implements Factory<StorIOSQLite> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvideSongDbFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public StorIOSQLite get() {
    // The module receives a builder fresh from the provider, and a null return fails here with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSongDb(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorIOSQLite> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvideSongDbFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#provideSongDb(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static StorIOSQLite proxyProvideSongDb(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.provideSongDb(builder);
  }
}
