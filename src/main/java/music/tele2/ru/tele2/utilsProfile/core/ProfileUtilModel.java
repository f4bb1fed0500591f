/*
 * Gives the presenter the subscription cost stream, returning the subscription API's Observable
 * unchanged.
 */
package music.tele2.ru.tele2.utilsProfile.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.models.auth.BaseAuthResponse;
import music.tele2.ru.tele2.models.auth.Cost;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class ProfileUtilModel extends BaseModel {
    SubscriptionApi subscriptionApi;

    public ProfileUtilModel(SubscriptionApi subscriptionApi) {
        this.subscriptionApi = subscriptionApi;
    }

    public Observable<BaseAuthResponse<Cost>> getCost() {
        return subscriptionApi.getSubscriptionCost();
    }
}
