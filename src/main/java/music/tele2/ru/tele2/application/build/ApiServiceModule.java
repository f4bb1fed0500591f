/*
 * Dagger module that provides eight Retrofit API interfaces. Each provider asks Dagger for an
 * OkHttpClient named by a NetworkModule constant, plus the shared Gson converter and RxJava2 call
 * adapter. It builds a Retrofit with createRetrofit and returns the proxy for one interface. The
 * providers carry no scope annotation, so each injection builds a new Retrofit.
 */
package music.tele2.ru.tele2.application.build;

import dagger.Provides;

import javax.inject.Named;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.api.TagsApi;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit APIs, all on one base URL; they differ only in the HTTP client they get.
 */
@dagger.Module
public class ApiServiceModule {

    /**
     * The API server. It runs on this machine; the system property tele2.api.url, read once when
     * this class loads, points the app at another address. It must end with a slash.
     */
    public static final String BASE_URL = System.getProperty("tele2.api.url", "http://127.0.0.1:8080/");

    /**
     * Auth calls use the client named NAME_AUTH, which subscription calls share.
     */
    @Provides
    AuthApi provideApiService(@Named(NetworkModule.NAME_AUTH) OkHttpClient client,
                              GsonConverterFactory gson,
                              RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(AuthApi.class);
    }

    @Provides
    SubscriptionApi provideSubscriptionApiService(@Named(NetworkModule.NAME_AUTH) OkHttpClient client,
                                                  GsonConverterFactory gson,
                                                  RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(SubscriptionApi.class);
    }

    /**
     * Catalog calls use the NAME_CATALOG client, as search and tags do.
     */
    @Provides
    CatalogApi provideCatalogApi(@Named(NetworkModule.NAME_CATALOG) OkHttpClient client,
                                 GsonConverterFactory gson,
                                 RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(CatalogApi.class);
    }

    @Provides
    SearchApi provideSearchApi(@Named(NetworkModule.NAME_CATALOG) OkHttpClient client,
                               GsonConverterFactory gson,
                               RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(SearchApi.class);
    }

    @Provides
    TagsApi provideTagsApi(@Named(NetworkModule.NAME_CATALOG) OkHttpClient client,
                           GsonConverterFactory gson,
                           RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(TagsApi.class);
    }

    /**
     * Profile is the only API on the NAME_NO_CACHE_NO_SID client.
     */
    @Provides
    ProfileApi provideProfileApi(@Named(NetworkModule.NAME_NO_CACHE_NO_SID) OkHttpClient client,
                                 GsonConverterFactory gson,
                                 RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(ProfileApi.class);
    }

    /**
     * Favorites and stream calls share the NAME_NO_CACHE client.
     */
    @Provides
    FavoritesApi provideFavoritesApi(@Named(NetworkModule.NAME_NO_CACHE) OkHttpClient client,
                                     GsonConverterFactory gson,
                                     RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(FavoritesApi.class);
    }

    @Provides
    StreamApi provideStreamApi(@Named(NetworkModule.NAME_NO_CACHE) OkHttpClient client,
                               GsonConverterFactory gson,
                               RxJava2CallAdapterFactory rxAdapter) {
        return createRetrofit(client, gson, rxAdapter).create(StreamApi.class);
    }

    /**
     * Every API gets the same base URL, so relative endpoint paths in the interfaces are resolved
     * against BASE_URL and joined after its final slash.
     */
    private Retrofit createRetrofit(OkHttpClient client,
                                    GsonConverterFactory gson,
                                    RxJava2CallAdapterFactory rxAdapter) {
        // Gson turns JSON bodies into objects, and the RxJava2 adapter lets interface methods
        // return RxJava 2 types. baseUrl throws IllegalArgumentException for an unparsable URL or
        // a path without a trailing slash, so a malformed tele2.api.url fails as soon as the first
        // API is provided.
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(gson)
                .addCallAdapterFactory(rxAdapter)
                .build();
    }
}
