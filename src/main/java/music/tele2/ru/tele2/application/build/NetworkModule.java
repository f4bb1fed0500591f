/*
 * Builds the named OkHttp clients, their shared disk cache and interceptors, and the Retrofit
 * adapter and converter factories for injection. Every client starts from createBuilder, which
 * sets the cache, timeouts and a Stetho network interceptor. Each provider then adds its own
 * interceptors, and a request passes through them in the order they are added. The interceptors
 * read Preferences and NetworkUtils on every request, so they follow the state at call time rather
 * than the state when the client was built.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import music.tele2.ru.tele2.utils.network.NetworkUtils;
import music.tele2.ru.tele2.utils.prefs.Preferences;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {
    static final String NAME_AUTH = "auth";
    static final String NAME_CATALOG = "catalog";
    static final String NAME_NO_CACHE = "no_cache";
    static final String NAME_NO_CACHE_NO_SID = "no_cache_no_sid";
    static final String NAME_ONLY_WIFI = "only_wifi";
    private static final String NAME_SID_INTERCEPTOR = "sid_interceptor";
    private static final String NAME_RESPONSE_INTERCEPTOR = "response_interceptor";
    private static final String NAME_OFFLINE_INTERCEPTOR = "offline_iterceptor";

    /**
     * Only the only-wifi interceptor is added, so these requests carry no sid and get no offline
     * fallback.
     */
    @Provides
    @Named(NAME_AUTH)
    OkHttpClient provideAuthHttpClient(Cache cache,
                                       @Named(NAME_ONLY_WIFI) Interceptor onlyWifiInterceptor) {
        OkHttpClient.Builder builder = createBuilder(cache);
        builder.addInterceptor(onlyWifiInterceptor);
        return builder.build();
    }

    /**
     * The sid goes on the URL before the disable check runs, and unlike the catalog client there
     * is no offline handling.
     */
    @Provides
    @Named(NAME_NO_CACHE)
    OkHttpClient provideNoCacheHttpClient(Cache cache,
                                          @Named(NAME_SID_INTERCEPTOR) Interceptor sidInterceptor,
                                          @Named(NAME_ONLY_WIFI) Interceptor onlyWifiInterceptor) {
        OkHttpClient.Builder builder = createBuilder(cache);
        builder.addInterceptor(sidInterceptor);
        builder.addInterceptor(onlyWifiInterceptor);
        return builder.build();
    }

    @Provides
    @Named(NAME_NO_CACHE_NO_SID)
    OkHttpClient provideNoCacheNoSidHttpClient(Cache cache,
                                               @Named(NAME_ONLY_WIFI) Interceptor onlyWifiInterceptor) {
        OkHttpClient.Builder builder = createBuilder(cache);
        builder.addInterceptor(onlyWifiInterceptor);
        return builder.build();
    }

    /**
     * Application interceptors run in the order they are added: the sid is appended, the offline
     * header may be set, then the only-wifi check may end the call before the cache or network is
     * reached. The response interceptor is a network interceptor, so it sees only responses
     * fetched from the server, and what it returns is what the cache stores.
     */
    @Provides
    @Named(NAME_CATALOG)
    OkHttpClient provideCatalogHttpClient(Cache cache,
                                          @Named(NAME_SID_INTERCEPTOR) Interceptor sidInterceptor,
                                          @Named(NAME_OFFLINE_INTERCEPTOR) Interceptor offlineInterceptor,
                                          @Named(NAME_RESPONSE_INTERCEPTOR) Interceptor responseInterceptor,
                                          @Named(NAME_ONLY_WIFI) Interceptor onlyWifiInterceptor) {
        OkHttpClient.Builder builder = createBuilder(cache);
        builder.addInterceptor(sidInterceptor);
        builder.addInterceptor(offlineInterceptor);
        builder.addInterceptor(onlyWifiInterceptor);
        builder.addNetworkInterceptor(responseInterceptor);
        return builder.build();
    }

    /**
     * No scope is declared, so each injected Cache is a new object over the directory from
     * provideCacheFile; the size limit is 100000 bytes.
     */
    @Provides
    Cache provideCache(File file) {
        return new Cache(file, 100000);
    }

    @Provides
    File provideCacheFile(Context context) {
        // Files here are not removed by the system the way cache dir content is. The cache has a
        // folder of its own, since it deletes its folder's whole content when its journal is bad.
        return new File(context.getFilesDir(), "http_cache");
    }

    @Provides
    RxJava2CallAdapterFactory provideRxAdapter() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    GsonConverterFactory provideGsonClient() {
        return GsonConverterFactory.create();
    }

    /**
     * Reads the sid from Preferences on every request, so a changed sid applies to the next call.
     * addQueryParameter appends rather than replaces, so a URL that already holds sid gets a
     * second one.
     */
    @Provides
    @Named(NAME_SID_INTERCEPTOR)
    Interceptor provideSidInterceptor(Preferences preferences) {
        return chain -> {
            Request request = chain.request();
            HttpUrl url = request.url()
                    .newBuilder()
                    .addQueryParameter("sid", preferences.getSid())
                    .build();
            request = request.newBuilder()
                    .url(url)
                    .build();
            return chain.proceed(request);
        };
    }

    @Provides
    @Named(NAME_RESPONSE_INTERCEPTOR)
    Interceptor provideResponseInterceptor() {
        Interceptor interceptor = chain -> {
            Response originalResponse = chain.proceed(chain.request());
            String cacheControl = originalResponse.header("Cache-Control");

            // If Cache-Control is missing or contains any of these strings, it is replaced with
            // "public, max-age=600", so the cache keeps the response for 10 minutes. For example,
            // "no-cache" is replaced, while "max-age=3600" is kept.
            if (cacheControl == null || cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
                    cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")) {
                originalResponse = originalResponse.newBuilder()
                        .header("Cache-Control", "public, max-age=600")
                        .build();
            }
            return originalResponse;
        };

        return interceptor;
    }

    @Provides
    @Named(NAME_OFFLINE_INTERCEPTOR)
    Interceptor provideOfflineInterceptor(Context context) {

        Interceptor interceptor = chain -> {
            Request request = chain.request();
            // Without a network, only a cached response is accepted, up to 3600 seconds past its
            // freshness. If nothing is cached, OkHttp answers 504 instead of using the network.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                int maxStale = 60 * 60;//1 hour
                request = request.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            return chain.proceed(request);
        };

        return interceptor;
    }

    @Provides
    @Named(NAME_ONLY_WIFI)
    Interceptor provideOnlyWifiInterceptor() {
        Interceptor interceptor = chain -> {
            Request request = chain.request();

            // The chain is never called here. The caller gets a synthetic, unsuccessful response
            // with code 600, an empty body and the original request, rather than an exception.
            if (NetworkUtils.isNeedToDisableRequests()) {
                return new Response.Builder()
                        .code(600)
                        .protocol(Protocol.HTTP_1_1)
                        .message("Requests are disabled")
                        .body(ResponseBody.create(null, ""))
                        .request(chain.request())
                        .build();
            }

            return chain.proceed(request);
        };

        return interceptor;
    }

    private OkHttpClient.Builder createBuilder(Cache cache) {
        // Each call gives a new builder, so interceptors that one provider adds never reach
        // another client.
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder();

        // Added first, so it wraps any network interceptor that a provider adds later.
        builder.addNetworkInterceptor(new StethoInterceptor());

        builder.cache(cache);
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(25, TimeUnit.SECONDS);

        return builder;
    }
}
