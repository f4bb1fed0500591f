/*
 * Runs the subscribe action for the subscription-problem screen: it shows progress, checks
 * connectivity, calls the model's subscribe request on the io scheduler and reports success or
 * error back on the main thread. The resulting disposable goes into the presenter's composite so
 * it can be disposed with the others.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.core;

import com.crashlytics.android.Crashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.ResponseSubscribe;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class SubscriptionProblemPresenter extends BasePresenter<SubscriptionProblemView, SubscriptionProblemModel> {

	public SubscriptionProblemPresenter(RxSchedulers rxSchedulers, SubscriptionProblemModel model, SubscriptionProblemView view, CompositeDisposable compositeDisposable) {
		super(rxSchedulers, model, view, compositeDisposable);
	}


	public void subscribe() {
		view.showProgress(null);
		Disposable sub = model.isNetworkAvailable()
				.observeOn(rxSchedulers.androidThread())
				.doOnNext(aBoolean -> {
					// Offline results are dropped by the filter below, so the progress and the
					// toast must be handled here.
					if (!aBoolean) {
						view.hideProgress();
						view.noNetworkToast();
					}
				})
				.filter(aBoolean -> aBoolean)
				.observeOn(rxSchedulers.io())
				.flatMap(aBoolean -> model.subscribeUser())
				.map(BaseAuthResponse::getResponse)
				.map(ResponseSubscribe::getSubscription)
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.androidThread())
				.subscribe(subscription -> {
					// A reply whose subscription is not active counts as a failure, just like an
					// error.
					if (subscription.isSubscribed()) {
						view.hideProgress();
						view.onSubscriptionChanged();
					} else {
						view.hideProgress();
						view.onError();
					}
				}, throwable -> {
					throwable.printStackTrace();
					Crashlytics.logException(throwable);
					view.hideProgress();
					view.onError();
				});
		subscriptions.add(sub);
	}
}
