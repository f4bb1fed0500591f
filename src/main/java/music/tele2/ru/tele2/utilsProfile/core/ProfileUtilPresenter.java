/*
 * Runs the cost request and reports its outcome to the view. The active subscription is kept in
 * costDisposable until unSubscribeCost disposes it and clears the field. The request runs on the
 * io scheduler and its result or error is delivered on the Android thread scheduler.
 */
package music.tele2.ru.tele2.utilsProfile.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class ProfileUtilPresenter extends BasePresenter<ProfileUtilView, ProfileUtilModel> {
    Disposable costDisposable;

    public ProfileUtilPresenter(RxSchedulers rxSchedulers, ProfileUtilModel model, ProfileUtilView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }

    public void getCost() {
        costDisposable = getCostDisposable();
    }

    /**
     * Only the body from getResponse reaches onCostGet, and any error reaches onCostError without
     * the throwable.
     */
    public Disposable getCostDisposable() {
        return model.getCost().subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(costBaseAuthResponse -> {
                            view.onCostGet(costBaseAuthResponse.getResponse());
                        },
                        throwable -> view.onCostError()
                );
    }

    public void unSubscribeCost() {
        unSubscribe(costDisposable);
        costDisposable = null;
    }

    /**
     * Null or already disposed handles are skipped, so calling unSubscribeCost again does nothing.
     */
    private void unSubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
