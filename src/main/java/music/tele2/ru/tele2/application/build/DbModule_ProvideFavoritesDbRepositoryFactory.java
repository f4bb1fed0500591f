/*
 * Adapts DbModule.provideFavoritesDbRepository to Dagger's Factory interface. It holds one
 * provider per module parameter: four StorIOSQLite providers and one Preferences provider. Each
 * get() pulls a value from every provider, calls the module and null-checks the repository.
 * create() makes the factory, and the proxy method calls the module directly without the check.
 */
package music.tele2.ru.tele2.application.build;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public final class DbModule_ProvideFavoritesDbRepositoryFactory implements Factory<FavoritesDbRepository> {
  private final DbModule module;

  /**
   * All four database providers share the StorIOSQLite type, so only their position tells them
   * apart. Whoever calls create() decides which qualified binding feeds each one, and a swap would
   * not be caught by the type system.
   */
  private final Provider<StorIOSQLite> albumDbProvider;

  private final Provider<StorIOSQLite> songDbProvider;

  private final Provider<StorIOSQLite> playlistDbProvider;

  private final Provider<StorIOSQLite> artistDbProvider;

  private final Provider<Preferences> preferencesProvider;

  public DbModule_ProvideFavoritesDbRepositoryFactory(
      DbModule module,
      Provider<StorIOSQLite> albumDbProvider,
      Provider<StorIOSQLite> songDbProvider,
      Provider<StorIOSQLite> playlistDbProvider,
      Provider<StorIOSQLite> artistDbProvider,
      Provider<Preferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert albumDbProvider != null;
    this.albumDbProvider = albumDbProvider;
    assert songDbProvider != null;
    this.songDbProvider = songDbProvider;
    assert playlistDbProvider != null;
    this.playlistDbProvider = playlistDbProvider;
    assert artistDbProvider != null;
    this.artistDbProvider = artistDbProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FavoritesDbRepository get() {
    // Providers are called in the order album, song, playlist, artist, preferences, matching the
    // module's parameter order. A null return from the module makes checkNotNull throw a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideFavoritesDbRepository(albumDbProvider.get(), songDbProvider.get(), playlistDbProvider.get(), artistDbProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesDbRepository> create(
      DbModule module,
      Provider<StorIOSQLite> albumDbProvider,
      Provider<StorIOSQLite> songDbProvider,
      Provider<StorIOSQLite> playlistDbProvider,
      Provider<StorIOSQLite> artistDbProvider,
      Provider<Preferences> preferencesProvider) {
    return new DbModule_ProvideFavoritesDbRepositoryFactory(module, albumDbProvider, songDbProvider, playlistDbProvider, artistDbProvider, preferencesProvider);
  }

  /** Proxies {@link DbModule#provideFavoritesDbRepository(StorIOSQLite, StorIOSQLite, StorIOSQLite, StorIOSQLite, Preferences)}. */
  public static FavoritesDbRepository proxyProvideFavoritesDbRepository(DbModule instance, StorIOSQLite albumDb, StorIOSQLite songDb, StorIOSQLite playlistDb, StorIOSQLite artistDb, Preferences preferences) {
    // Forwards the arguments in the module's parameter order; unlike get(), nothing here checks
    // the result for null.
    return instance.provideFavoritesDbRepository(albumDb, songDb, playlistDb, artistDb, preferences);
  }
}
