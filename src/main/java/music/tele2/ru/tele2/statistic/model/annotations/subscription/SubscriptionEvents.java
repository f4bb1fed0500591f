/*
 * Names of subscription statistics events, from asking for and entering a code to login and a
 * subscription change, as string constants; source retention means the compiler discards the
 * annotation type.
 */
package music.tele2.ru.tele2.statistic.model.annotations.subscription;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SubscriptionEvents {

    String USER_ASKED_CODE = "UserAskedCode";
    String USER_CHANGED_PHONE = "UserChangedPhone";
    String USER_ENTERED_CODE = "UserEnteredCode";
    String USER_SUBSCRIBE = "UserSubscribe";
    String USER_LOGIN = "UserLogin";
    String SUBSCRIPTION_CHANGED = "SubscriptionChanged";
}
