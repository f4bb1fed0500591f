/*
 * Builds the application's object graph by wiring module factories into providers, and returns the
 * results through the AppComponent getters. Builder collects the module instances, build() fills
 * in defaults and hands them to the constructor, and initialize() creates every provider once, in
 * dependency order. Most providers are wrapped in DoubleCheck, so the object they build is created
 * on first request and then shared by the getters and by every provider that depends on it.
 * Getters only call get() on the matching field.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.impl.DefaultStorIOSQLite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached context, read by the cache-file, offline-interceptor and database-builder providers.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing in this class keeps the schedulers object between
   * requests. Each rxSchedulers() call goes back to the RxModule factory.
   */
  private Provider<RxSchedulers> provideRxSchedulersProvider;

  /**
   * The cache file comes from the app context, and the Cache built from it is passed to all four
   * HTTP client providers.
   */
  private Provider<File> provideCacheFileProvider;

  private Provider<Cache> provideCacheProvider;

  /**
   * The only-wifi interceptor is shared by all four HTTP client providers.
   */
  private Provider<Interceptor> provideOnlyWifiInterceptorProvider;

  /**
   * Built from the cache and the only-wifi interceptor. Both AuthApi and SubscriptionApi use this
   * one client.
   */
  private Provider<OkHttpClient> provideAuthHttpClientProvider;

  /**
   * Unlike most providers here it has no DoubleCheck wrapper, so each API factory's first get()
   * asks NetworkModule for a converter again.
   */
  private Provider<GsonConverterFactory> provideGsonClientProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxAdapterProvider;

  private Provider<AuthApi> provideApiServiceProvider;

  private Provider<SubscriptionApi> provideSubscriptionApiServiceProvider;

  private Provider<Preferences> providePreferencesProvider;

  /**
   * Depends on Preferences, so the preferences provider must exist before it.
   */
  private Provider<Interceptor> provideSidInterceptorProvider;

  private Provider<Interceptor> provideOfflineInterceptorProvider;

  private Provider<Interceptor> provideResponseInterceptorProvider;

  /**
   * Combines the cache with the sid, offline, response and only-wifi interceptors. It serves
   * CatalogApi, SearchApi and TagsApi.
   */
  private Provider<OkHttpClient> provideCatalogHttpClientProvider;

  private Provider<CatalogApi> provideCatalogApiProvider;

  private Provider<SearchApi> provideSearchApiProvider;

  private Provider<TagsApi> provideTagsApiProvider;

  /**
   * Gets the same two inputs as the auth client and serves ProfileApi only.
   */
  private Provider<OkHttpClient> provideNoCacheNoSidHttpClientProvider;

  private Provider<ProfileApi> provideProfileApiProvider;

  /**
   * Adds the sid interceptor to the cache and only-wifi inputs, and serves FavoritesApi and
   * StreamApi.
   */
  private Provider<OkHttpClient> provideNoCacheHttpClientProvider;

  private Provider<FavoritesApi> provideFavoritesApiProvider;

  private Provider<StreamApi> provideStreamApiProvider;

  /**
   * One database builder feeds every database-related provider below.
   */
  private Provider<DefaultStorIOSQLite.CompleteBuilder> provideDatabaseBuilderProvider;

  private Provider<SearchDbRepository> provideSearchDbRepositoryProvider;

  /**
   * These four StorIOSQLite providers are used only to build the favorites repository.
   */
  private Provider<StorIOSQLite> provideAlbumDbProvider;

  private Provider<StorIOSQLite> provideSongDbProvider;

  private Provider<StorIOSQLite> providePlaylistDbProvider;

  private Provider<StorIOSQLite> provideArtistDbProvider;

  private Provider<FavoritesDbRepository> provideFavoritesDbRepositoryProvider;

  private Provider<FavoritesCountDbRepository> provideFavoritesCountDbRepositoryProvider;

  private Provider<OfflineDbRepository> provideOfflineDbRepositoryProvider;

  /**
   * Created through SyncModule_ProvidePreferencesFactory from the ProfileApi and RxSchedulers
   * providers.
   */
  private Provider<UserInfoSyncManager> provideUserInfoSyncManagerProvider;

  /**
   * Private, so a component can only come from Builder.build(). The assert runs only with
   * assertions enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the current value of the provider fields it is given. A field used
   * before its own assignment line would therefore be passed as null, so dependencies must stay
   * above the lines that use them. For example, the app context (first) comes before the cache
   * file, the cache before the clients, and the clients before the APIs.
   */
  private void initialize(final Builder builder) {
    // Every later provider that needs the context reuses this one cached instance.
    this.provideAppContextProvider = DoubleCheck.provider(AppContextModule_ProvideAppContextFactory.create(builder.appContextModule));
    this.provideRxSchedulersProvider = RxModule_ProvideRxSchedulersFactory.create(builder.rxModule);
    this.provideCacheFileProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFileFactory.create(builder.networkModule, provideAppContextProvider));
    this.provideCacheProvider = DoubleCheck.provider(NetworkModule_ProvideCacheFactory.create(builder.networkModule, provideCacheFileProvider));
    this.provideOnlyWifiInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideOnlyWifiInterceptorFactory.create(builder.networkModule));
    // DoubleCheck means the client is built on the first request and reused, so AuthApi and
    // SubscriptionApi share one OkHttpClient.
    this.provideAuthHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAuthHttpClientFactory.create(builder.networkModule, provideCacheProvider, provideOnlyWifiInterceptorProvider));
    this.provideGsonClientProvider = NetworkModule_ProvideGsonClientFactory.create(builder.networkModule);
    this.provideRxAdapterProvider = DoubleCheck.provider(NetworkModule_ProvideRxAdapterFactory.create(builder.networkModule));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideApiServiceFactory.create(builder.apiServiceModule, provideAuthHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    // Uses the same client, converter and adapter providers as AuthApi, just above it.
    this.provideSubscriptionApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideSubscriptionApiServiceFactory.create(builder.apiServiceModule, provideAuthHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    this.providePreferencesProvider = DoubleCheck.provider(PreferencesModule_ProvidePreferencesFactory.create(builder.preferencesModule));
    this.provideSidInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideSidInterceptorFactory.create(builder.networkModule, providePreferencesProvider));
    this.provideOfflineInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideOfflineInterceptorFactory.create(builder.networkModule, provideAppContextProvider));
    this.provideResponseInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideResponseInterceptorFactory.create(builder.networkModule));
    // Needs the sid interceptor, which needs Preferences, so it has to come after the preferences
    // and interceptor lines above.
    this.provideCatalogHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideCatalogHttpClientFactory.create(builder.networkModule, provideCacheProvider, provideSidInterceptorProvider, provideOfflineInterceptorProvider, provideResponseInterceptorProvider, provideOnlyWifiInterceptorProvider));
    this.provideCatalogApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideCatalogApiFactory.create(builder.apiServiceModule, provideCatalogHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    this.provideSearchApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideSearchApiFactory.create(builder.apiServiceModule, provideCatalogHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    // Catalog, search and tags APIs are built on the same catalog client instance.
    this.provideTagsApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideTagsApiFactory.create(builder.apiServiceModule, provideCatalogHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    this.provideNoCacheNoSidHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideNoCacheNoSidHttpClientFactory.create(builder.networkModule, provideCacheProvider, provideOnlyWifiInterceptorProvider));
    this.provideProfileApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideProfileApiFactory.create(builder.apiServiceModule, provideNoCacheNoSidHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    this.provideNoCacheHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideNoCacheHttpClientFactory.create(builder.networkModule, provideCacheProvider, provideSidInterceptorProvider, provideOnlyWifiInterceptorProvider));
    this.provideFavoritesApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideFavoritesApiFactory.create(builder.apiServiceModule, provideNoCacheHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    this.provideStreamApiProvider = DoubleCheck.provider(ApiServiceModule_ProvideStreamApiFactory.create(builder.apiServiceModule, provideNoCacheHttpClientProvider, provideGsonClientProvider, provideRxAdapterProvider));
    this.provideDatabaseBuilderProvider = DoubleCheck.provider(DbModule_ProvideDatabaseBuilderFactory.create(builder.dbModule, provideAppContextProvider));
    this.provideSearchDbRepositoryProvider = DoubleCheck.provider(DbModule_ProvideSearchDbRepositoryFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    this.provideAlbumDbProvider = DoubleCheck.provider(DbModule_ProvideAlbumDbFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    this.provideSongDbProvider = DoubleCheck.provider(DbModule_ProvideSongDbFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    this.providePlaylistDbProvider = DoubleCheck.provider(DbModule_ProvidePlaylistDbFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    this.provideArtistDbProvider = DoubleCheck.provider(DbModule_ProvideArtistDbFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    // Takes the four table-level StorIOSQLite providers plus Preferences instead of the shared
    // database builder, unlike the other repositories.
    this.provideFavoritesDbRepositoryProvider = DoubleCheck.provider(DbModule_ProvideFavoritesDbRepositoryFactory.create(builder.dbModule, provideAlbumDbProvider, provideSongDbProvider, providePlaylistDbProvider, provideArtistDbProvider, providePreferencesProvider));
    this.provideFavoritesCountDbRepositoryProvider = DoubleCheck.provider(DbModule_ProvideFavoritesCountDbRepositoryFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    this.provideOfflineDbRepositoryProvider = DoubleCheck.provider(DbModule_ProvideOfflineDbRepositoryFactory.create(builder.dbModule, provideDatabaseBuilderProvider));
    // ProfileApi and RxSchedulers are both assigned above, so this line must stay last.
    this.provideUserInfoSyncManagerProvider = DoubleCheck.provider(SyncModule_ProvidePreferencesFactory.create(builder.syncModule, provideProfileApiProvider, provideRxSchedulersProvider));
  }

  @Override
  public Context getAppContext() {
    return provideAppContextProvider.get();
  }

  @Override
  public RxSchedulers rxSchedulers() {
    // With no caching here, each call may produce a new RxSchedulers, depending on RxModule.
    return provideRxSchedulersProvider.get();
  }

  @Override
  public AuthApi apiService() {
    // The first call to any API getter triggers the whole chain for it: cache file, cache,
    // interceptors, client, converter and adapter. Later calls return the cached service.
    return provideApiServiceProvider.get();
  }

  @Override
  public SubscriptionApi subscriptionApiService() {
    return provideSubscriptionApiServiceProvider.get();
  }

  @Override
  public CatalogApi catalogApiService() {
    return provideCatalogApiProvider.get();
  }

  @Override
  public SearchApi searchApiService() {
    return provideSearchApiProvider.get();
  }

  @Override
  public TagsApi tagsApiService() {
    return provideTagsApiProvider.get();
  }

  @Override
  public ProfileApi profileApiService() {
    return provideProfileApiProvider.get();
  }

  @Override
  public FavoritesApi favoritesApiService() {
    return provideFavoritesApiProvider.get();
  }

  @Override
  public StreamApi streamApiService() {
    return provideStreamApiProvider.get();
  }

  @Override
  public Preferences getPreferences() {
    return providePreferencesProvider.get();
  }

  @Override
  public SearchDbRepository getSearchRepository() {
    return provideSearchDbRepositoryProvider.get();
  }

  @Override
  public FavoritesDbRepository getFavoritesRepository() {
    return provideFavoritesDbRepositoryProvider.get();
  }

  @Override
  public FavoritesCountDbRepository getFavoritesCountRepository() {
    return provideFavoritesCountDbRepositoryProvider.get();
  }

  @Override
  public OfflineDbRepository getOfflineDbRepository() {
    return provideOfflineDbRepositoryProvider.get();
  }

  @Override
  public UserInfoSyncManager getUserInfoSyncManager() {
    // Building the manager also pulls in the ProfileApi chain and its HTTP client.
    return provideUserInfoSyncManagerProvider.get();
  }

  /**
   * Holds the module instances until build(). Each setter overwrites the previous value, and
   * build() reads them once.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private AppContextModule appContextModule;

    private RxModule rxModule;

    private ApiServiceModule apiServiceModule;

    private PreferencesModule preferencesModule;

    private DbModule dbModule;

    private SyncModule syncModule;

    private Builder() {
    }

    /**
     * AppContextModule is the only required module, because it needs a Context. The other six are
     * created with their no-argument constructors when unset. For example,
     * builder().appContextModule(new AppContextModule(ctx)).build() sets one module and gets six
     * defaults. Calling build() twice gives two components that share the module objects but have
     * separate cached singletons.
     */
    public AppComponent build() {
      if (appContextModule == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null argument throws NullPointerException right here rather than later in build().
      // Passing a module replaces the default that build() would otherwise create.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder appContextModule(AppContextModule appContextModule) {
      // This setter must be called before build(), or build() throws IllegalStateException.
      this.appContextModule = Preconditions.checkNotNull(appContextModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public Builder syncModule(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }
  }
}
