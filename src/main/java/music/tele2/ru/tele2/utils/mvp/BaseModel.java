/*
 * Base for models, giving each one a network-availability observable taken from NetworkUtils.
 */
package music.tele2.ru.tele2.utils.mvp;

import io.reactivex.Observable;

import music.tele2.ru.tele2.utils.network.NetworkUtils;

public class BaseModel
{
    public Observable<Boolean> isNetworkAvailable()
    {
        return NetworkUtils.isNetworkAvailableObservable();
    }
}
