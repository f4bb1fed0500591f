/*
 * Adapts DbModule.provideArtistDb to Dagger's Factory interface. Each get() asks the builder
 * provider for a builder, lets the module add the Artist mapping and build, and rejects a null
 * result. create() makes the factory, and the proxy method bypasses the null check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideArtistDbFactory implements Factory<StorIOSQLite> {
  private final DbModule module;

  private final Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider;

  public DbModule_ProvideArtistDbFactory(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    assert module != null;
    this.module = module;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public StorIOSQLite get() {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException
    // carrying this message, so a broken binding fails at injection time rather than later.
    return Preconditions.checkNotNull(
        module.provideArtistDb(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StorIOSQLite> create(
      DbModule module,
      Provider<DefaultStorIOSQLite.CompleteBuilder> builderProvider) {
    return new DbModule_ProvideArtistDbFactory(module, builderProvider);
  }

  /** Proxies {@link DbModule#provideArtistDb(DefaultStorIOSQLite.CompleteBuilder)}. */
  public static StorIOSQLite proxyProvideArtistDb(DbModule instance, DefaultStorIOSQLite.CompleteBuilder builder) {
    return instance.provideArtistDb(builder);
  }
}
