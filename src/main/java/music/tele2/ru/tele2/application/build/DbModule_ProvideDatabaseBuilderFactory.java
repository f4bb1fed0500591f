/*
 * Adapts DbModule.provideDatabaseBuilder to Dagger's Factory interface. It is the source that
 * every builder-consuming factory in this package depends on. Each get() fetches the Context,
 * calls the module and null-checks the builder. The proxy method calls the module without that
 * check.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDatabaseBuilderFactory implements Factory<DefaultStorIOSQLite.CompleteBuilder> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideDatabaseBuilderFactory(
      DbModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultStorIOSQLite.CompleteBuilder get() {
    // The Context is fetched on every call, and the module creates a new DbOpenHelper each time,
    // so two get() calls yield two separate builders.
    return Preconditions.checkNotNull(
        module.provideDatabaseBuilder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DefaultStorIOSQLite.CompleteBuilder> create(
      DbModule module, Provider<Context> contextProvider) {
    return new DbModule_ProvideDatabaseBuilderFactory(module, contextProvider);
  }

  /** Proxies {@link DbModule#provideDatabaseBuilder(Context)}. */
  public static DefaultStorIOSQLite.CompleteBuilder proxyProvideDatabaseBuilder(DbModule instance, Context context) {
    return instance.provideDatabaseBuilder(context);
  }
}
