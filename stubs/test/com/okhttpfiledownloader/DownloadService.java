// Stands in for the third-party file-downloader library (test.com.okhttpfiledownloader): a
// Service that downloads one object at a time with OkHttp, asking its subclass what to download,
// where from and where to, and reporting progress and the result back to it.
package test.com.okhttpfiledownloader;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import test.com.okhttpfiledownloader.model.DownloadInfo;

/**
 * Downloads run on one background thread; every callback to the subclass (progress, success,
 * error, interrupted) is posted to the main thread. After a success the next object is started;
 * after an error, error() decides: 1 goes on with the next object, anything else stops.
 */
public abstract class DownloadService<T> extends Service {
    private static final int ERROR_NEXT = 1;

    /**
     * The object being downloaded, or null when idle.
     */
    protected T downloadObject;

    private OkHttpClient client;
    private ExecutorService executor;
    private Handler mainHandler;
    private Task current;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    protected void init() {
        client = new OkHttpClient();
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "file-downloader");
            thread.setDaemon(true);
            return thread;
        });
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        start();
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        interrupt();
        executor.shutdownNow();
        super.onDestroy();
    }

    protected abstract T getNextDownloadObject();

    protected abstract String getUrl(T downloadObject);

    protected abstract String getFileName(T downloadObject);

    protected abstract ProgressListener<T> getProgressListener();

    protected abstract void success(T obj, DownloadInfo downloadInfo);

    protected abstract int error(T obj, DownloadInfo downloadInfo);

    protected abstract boolean hasNext();

    /**
     * Called on the main thread once an interrupted download has stopped; its partial file is
     * deleted.
     */
    protected void interrupted(T downloadObject, @Nullable File file) {
        if (file != null) {
            file.delete();
        }
    }

    /**
     * Starts the next object unless a download is running, the service is destroyed or there is
     * nothing to download.
     */
    public synchronized void start() {
        if (current != null || executor.isShutdown() || !hasNext()) return;
        T next = getNextDownloadObject();
        if (next == null) return;
        downloadObject = next;
        current = new Task(next);
        executor.execute(current);
    }

    /**
     * Stops the running download; interrupted() follows on the main thread.
     */
    public synchronized void interrupt() {
        if (current != null) {
            current.cancel();
        }
    }

    public synchronized boolean isDownloading() {
        return current != null;
    }

    private synchronized void finish(Task task, boolean ok) {
        if (task != current) return;
        current = null;
        downloadObject = null;
        if (task.canceled) {
            interrupted(task.object, task.file);
        } else if (ok) {
            success(task.object, new DownloadInfo(DownloadInfo.STATUS_SUCCESS));
            start();
        } else {
            if (task.file != null) task.file.delete();
            if (error(task.object, new DownloadInfo(DownloadInfo.STATUS_ERROR)) == ERROR_NEXT) start();
        }
    }

    private class Task implements Runnable {
        final T object;
        volatile boolean canceled;
        volatile Call call;
        volatile File file;
        private long lastPercent = -1;

        Task(T object) {
            this.object = object;
        }

        void cancel() {
            canceled = true;
            Call c = call;
            if (c != null) c.cancel();
        }

        @Override
        public void run() {
            boolean ok = false;
            try {
                file = new File(getFileName(object));
                String url = getUrl(object);
                if (!canceled) {
                    call = client.newCall(new Request.Builder().url(url).build());
                    if (canceled) call.cancel();
                    ok = download(call);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean result = ok;
            mainHandler.post(() -> finish(this, result));
        }

        private boolean download(Call call) throws IOException {
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) return false;
                long contentLength = body.contentLength();
                File parent = file.getParentFile();
                if (parent != null) parent.mkdirs();
                long bytesRead = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (canceled) return false;
                        out.write(buffer, 0, read);
                        bytesRead += read;
                        progress(bytesRead, contentLength, false);
                    }
                }
                progress(bytesRead, contentLength, true);
                return true;
            }
        }

        private void progress(long bytesRead, long contentLength, boolean done) {
            if (contentLength <= 0) return;
            long percent = bytesRead * 100 / contentLength;
            if (percent == lastPercent && !done) return;
            lastPercent = percent;
            mainHandler.post(() -> {
                if (!canceled) getProgressListener().update(object, bytesRead, contentLength, done);
            });
        }
    }
}
