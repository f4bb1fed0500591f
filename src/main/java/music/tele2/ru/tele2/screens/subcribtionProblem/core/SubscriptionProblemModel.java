/*
 * Wraps the subscription and profile network calls for the subscription-problem screen, passing
 * the session id from Preferences into each request. Each method returns the API's Observable as
 * is, so the caller handles scheduling and errors.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.ResponseSubscribe;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfileResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class SubscriptionProblemModel extends BaseModel {

	private SubscriptionApi subscriptionApi;
	private ProfileApi profileApi;
	private Preferences preferences;

	public SubscriptionProblemModel(SubscriptionApi subscriptionApi, ProfileApi profileApi, Preferences preferences) {
		this.subscriptionApi = subscriptionApi;
		this.profileApi = profileApi;
		this.preferences = preferences;
	}

	/**
	 * The session id is read when this method runs, not at construction, so a value stored later
	 * is still used.
	 */
	public Observable<BaseAuthResponse<ResponseSubscribe>> subscribeUser() {
		return subscriptionApi.subscribeUser(preferences.getSid());
	}

	public Observable<UserProfileResponse> getUserInfo() {
		return profileApi.getUserInfo(preferences.getSid());
	}


}
