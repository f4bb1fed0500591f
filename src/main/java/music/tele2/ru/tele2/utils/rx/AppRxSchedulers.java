package music.tele2.ru.tele2.utils.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of the running app: the Android main thread and RxJava's own pools.
 */
public class AppRxSchedulers implements RxSchedulers {

    @Override
    public Scheduler androidThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler compute() {
        return Schedulers.computation();
    }

    @Override
    public Scheduler runOnBackground() {
        return Schedulers.newThread();
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    // Network calls block on I/O, so they share the io pool.
    @Override
    public Scheduler internet() {
        return Schedulers.io();
    }
}
