/*
 * Passes the phone number straight to the auth API and hands back its response stream unchanged.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class AuthPhoneModel extends BaseModel
{
	// region variables
	private AuthApi api;
	// endregion variables

	public AuthPhoneModel(AuthApi api)
	{
		this.api = api;
	}

	/**
	 * Package-private, so only classes in this core package can send the number.
	 */
	Observable<BaseAuthResponse<Boolean>> sendAuthPhone(String phone)
	{
		return api.sendAuthPhone(phone);
	}
}
