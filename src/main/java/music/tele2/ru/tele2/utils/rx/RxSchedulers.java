/*
 * Lists five RxJava Scheduler choices by role; implementations decide which scheduler backs each
 * one.
 */
package music.tele2.ru.tele2.utils.rx;

import io.reactivex.Scheduler;

public interface RxSchedulers {

    Scheduler androidThread();

    Scheduler compute();

    Scheduler runOnBackground();

    Scheduler io();

    Scheduler internet();
}
