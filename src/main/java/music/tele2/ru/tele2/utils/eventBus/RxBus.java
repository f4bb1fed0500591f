/*
 * Process-wide event bus on a single PublishSubject: send pushes an object to everyone registered
 * at that moment, and register delivers only objects of one exact class. Events sent before a
 * registration are not replayed to it.
 */
package music.tele2.ru.tele2.utils.eventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

public class RxBus
{
    private static final RxBus INSTANCE = new RxBus();
    private final PublishSubject<Object> bus = PublishSubject.create();

    public static RxBus getInstance()
    {
        return INSTANCE;
    }

    public void send(Object obj)
    {
        bus.onNext(obj);
    }

    public <T> Disposable register(Class<T> eventType, Consumer<T> whenEventOccurs)
    {
        // Matching uses getClass().equals, so subclasses of eventType are skipped; consumers run
        // on the main thread, errors are only printed, and the caller must dispose the returned
        // Disposable.
        return bus.filter(object -> object.getClass().equals(eventType))
                .map(object -> (T) object).observeOn(AndroidSchedulers.mainThread())
                .subscribe(whenEventOccurs, Throwable::printStackTrace);
    }
}
