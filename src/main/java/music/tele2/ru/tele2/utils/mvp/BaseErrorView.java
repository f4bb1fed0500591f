/*
 * View contract with one callback for a general error and one for a missing network.
 */
package music.tele2.ru.tele2.utils.mvp;

public interface BaseErrorView extends BaseView
{
    void onError();
    void noNetworkToast();
}
