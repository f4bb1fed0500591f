/*
 * Screen callbacks for the subscription-problem presenter, adding a success hook to the shared
 * error and progress contracts.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.core;

import music.tele2.ru.tele2.utils.mvp.BaseErrorView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface SubscriptionProblemView extends BaseErrorView, BaseProgressView {
	void onSubscriptionChanged();
}
