package music.tele2.ru.tele2.utils.pagination;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The executor that paging loads its pages on. It never rejects a task: at most a few threads
 * run, and further tasks wait in an unbounded queue. Idle threads end after a while.
 */
public class BackgroundExecutor {
    private static final int THREADS = Math.max(2, Runtime.getRuntime().availableProcessors());

    private static ThreadPoolExecutor executor;

    public static synchronized Executor getSafeBackgroundExecutor() {
        if (executor == null) {
            executor = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>());
            executor.allowCoreThreadTimeOut(true);
        }
        return executor;
    }
}
