/*
 * Runs onTick repeatedly on its own single-thread scheduled executor, waiting interval
 * milliseconds between the end of one run and the start of the next. It calls onFinish once the
 * accumulated intervals reach a positive duration. Elapsed time is not read from a clock: each
 * tick adds exactly interval, so it counts ticks. pause and cancel both stop the scheduled task.
 * pause keeps the elapsed total, so a later resume continues toward the same end, while cancel
 * resets it to zero.
 */
package music.tele2.ru.playercore.utils;

import android.util.Log;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class Timer {

    private long interval;
    private long duration;
    private Future<?> future = null;

    private volatile boolean isRunning = false;
    private long elapsedTime;
    private ScheduledExecutorService execService;

    public static final int DURATION_INFINITY = -1;

    protected abstract void onTick();

    protected abstract void onFinish();

    public Timer(long interval, long duration) {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
        // Let the idle worker thread exit; it is recreated by the next schedule.
        executor.setKeepAliveTime(1, TimeUnit.SECONDS);
        executor.allowCoreThreadTimeOut(true);
        execService = executor;
        this.interval = interval;
        this.duration = duration;
        elapsedTime = 0;
    }

    public Timer() {
        this(1000, DURATION_INFINITY);
    }

    public void start() {
        if (!isRunning) {
            isRunning = true;
            future = execService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    onTick();
                    // Example: Timer(1000, 3000) ticks at about 0, 1000 and 2000 ms and raises
                    // elapsed to 1000, 2000 and 3000, so the third tick calls onFinish. A duration
                    // of 0 or DURATION_INFINITY never finishes.
                    elapsedTime = elapsedTime + interval;
                    if (duration > 0 && elapsedTime >= duration) {
                        onFinish();
                        // time is up
                        future.cancel(false);
                    }
                }
            }, 0, interval, TimeUnit.MILLISECONDS);
        }
    }

    public void pause() {
        if (isRunning) {
            future.cancel(false);
            isRunning = false;
            Log.e("STAT TIMER", "Paused with " + getRemainingTime() + " time left");
        }
    }

    public void resume() {
        start();
        Log.e("STAT TIMER", "Resumed with " + getRemainingTime() + " time left");
    }

    public void cancel() {
        pause();
        elapsedTime = 0;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public long getRemainingTime() {
        return (duration < 0) ? -1 : (duration - elapsedTime);
    }

    public boolean isRunning() {
        return isRunning;
    }
}
