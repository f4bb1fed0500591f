/*
 * String constants for a subscription state, trial, active, none or unknown; source retention
 * keeps the annotation out of compiled classes.
 */
package music.tele2.ru.tele2.statistic.model.annotations.subscription;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SubscriptionValue {

    String TRIAL = "Trial";
    String ACTIVE = "Active";
    String NONE = "None";
    String UNKNOWN = "Unknown";
}
