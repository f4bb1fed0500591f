/*
 * Adapts DbModule.provideAlbumDb to Dagger's Factory interface. It holds the module and a provider
 * of the database builder. Each get() pulls a builder from that provider, passes it to the module
 * and null-checks the result. create() is the static way to make the factory, and the proxy method
 * calls the module directly without the null check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideAlbumDbFactory implements Factory<StorIOSQLite> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvideAlbumDbFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public StorIOSQLite get() {
    return Preconditions.checkNotNull(
        module.provideAlbumDb(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorIOSQLite> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvideAlbumDbFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#provideAlbumDb(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static StorIOSQLite proxyProvideAlbumDb(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.provideAlbumDb(builder);
  }
}
