package music.tele2.ru.tele2.player.dataSourceCache;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

import okhttp3.OkHttpClient;

/**
 * Data sources that read songs over the given OkHttpClient and keep what they read in a disk cache
 * (cacheDir/media) of at most maxCacheSize bytes, in files of at most maxFileSize bytes. One cache
 * serves every factory, as a cache folder may have only one SimpleCache.
 */
public class CacheDataSourceFactory implements DataSource.Factory {

    private static SimpleCache simpleCache;

    private final long maxFileSize;
    private final OkHttpClient okHttpClient;

    public CacheDataSourceFactory(Context context, long maxCacheSize, long maxFileSize, OkHttpClient okHttpClient) {
        this.maxFileSize = maxFileSize;
        this.okHttpClient = okHttpClient;
        synchronized (CacheDataSourceFactory.class) {
            if (simpleCache == null) {
                simpleCache = new SimpleCache(new File(context.getCacheDir(), "media"),
                        new LeastRecentlyUsedCacheEvictor(maxCacheSize), new ExoDatabaseProvider(context));
            }
        }
    }

    @Override
    public DataSource createDataSource() {
        return new CacheDataSource(simpleCache, new OkHttpDataSource(okHttpClient), new FileDataSource(),
                new CacheDataSink(simpleCache, maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
