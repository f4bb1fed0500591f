/*
 * Adapts DbModule.providePlaylistDb to Dagger's Factory interface. Each get() asks the builder
 * provider for a builder, lets the module add the Playlist mapping and build, and null-checks the
 * result. create() makes the factory, and the proxy method skips the check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidePlaylistDbFactory implements Factory<StorIOSQLite> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvidePlaylistDbFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public StorIOSQLite get() {
    // A null from the module triggers a NullPointerException with this message instead of handing
    // null to the consumer.
    return Preconditions.checkNotNull(
        module.providePlaylistDb(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorIOSQLite> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvidePlaylistDbFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#providePlaylistDb(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static StorIOSQLite proxyProvidePlaylistDb(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.providePlaylistDb(builder);
  }
}
