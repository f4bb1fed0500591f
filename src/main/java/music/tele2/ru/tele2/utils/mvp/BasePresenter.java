/*
 * Presenter base that holds the view, model, schedulers and a shared subscription container, all
 * passed in. onCreate and onResume are empty hooks, and onDestroy drops every subscription.
 */
package music.tele2.ru.tele2.utils.mvp;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class BasePresenter<T extends BaseView, S extends BaseModel>
{
    protected T view;
    protected S model;
    protected RxSchedulers rxSchedulers;
    protected CompositeDisposable subscriptions;

    public BasePresenter(RxSchedulers rxSchedulers, S model, T view, CompositeDisposable subscriptions)
    {
        this.rxSchedulers = rxSchedulers;
        this.view = view;
        this.model = model;
        this.subscriptions = subscriptions;
    }

    public void onCreate() {}

    public void onResume() {}

    public void onDestroy()
    {
        // clear disposes the current subscriptions but leaves the container usable, so the
        // presenter can add new ones after onDestroy.
        subscriptions.clear();
    }
}
