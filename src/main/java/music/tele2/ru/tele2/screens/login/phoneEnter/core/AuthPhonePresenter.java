/*
 * Runs the login-code request for the phone screen and turns its outcome into calls on the view.
 * Each request is held in the shared subscriptions container, so onDestroy can cancel all of them,
 * while the progress dialog's cancel callback disposes just its own request.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

import retrofit2.HttpException;

public class AuthPhonePresenter extends BasePresenter<AuthPhoneView, AuthPhoneModel>
{
	public AuthPhonePresenter(RxSchedulers rxSchedulers, AuthPhoneModel model, AuthPhoneView view, CompositeDisposable subscriptions)
	{
		super(rxSchedulers, model, view, subscriptions);
	}

	@Override
	public void onCreate()
	{

	}

	@Override
	public void onDestroy()
	{
		subscriptions.clear();
	}

	/**
	 * Subscribes first, then shows progress; the cancel listener disposes this request if still
	 * live and removes it with delete, which drops it without disposing again.
	 */
	public void requestLoginCode(String msisdn)
	{
		final Disposable request = sendLoginRequest(msisdn);

		subscriptions.add(request);

		if (view != null)
		{
			view.showProgress(() -> {
				if (!request.isDisposed()) {
					request.dispose();
				}

				subscriptions.delete(request);
			});
		}
	}

	private Disposable sendLoginRequest(final String phone)
	{
		// Network availability is acted on in the main thread, the API call runs on the IO
		// scheduler, and results return on the main thread.
		return model
				.isNetworkAvailable()
				.observeOn(rxSchedulers.androidThread())
				.doOnNext(aBoolean -> {
					// When there is no network, the progress is hidden, the user is told and filter
					// drops the item, so sendAuthPhone is never called.
					if (!aBoolean) {
						view.hideProgress();
						view.noNetworkToast();
					}
				})
				.filter(aBoolean -> aBoolean)
				.observeOn(rxSchedulers.io())
				.flatMap(aBoolean -> model.sendAuthPhone(phone))
				.subscribeOn(rxSchedulers.io())
				.observeOn(rxSchedulers.androidThread())
				.subscribe(login -> {
					view.hideProgress();
					view.gotoNextPage();

				}, throwable -> {
					throwable.printStackTrace();
					if (view != null) {
						view.hideProgress();
						// An HTTP 500 maps to the incorrect-number snackbar; a non-HTTP error
						// shows the generic error with its retry action.
						if (throwable instanceof HttpException) {
							if (((HttpException) throwable).code() == 500) {
								view.numberNotCorrect();
							}
						} else {
							view.onError();
						}
					}
				});
	}

}
