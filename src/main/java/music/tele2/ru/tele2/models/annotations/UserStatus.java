/*
 * Limits annotated int values to the four status codes that UserProfile.getUserStatus returns;
 * SOURCE retention means lint checks this, not the runtime.
 */
package music.tele2.ru.tele2.models.annotations;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({UserStatus.STATUS_NONE, UserStatus.STATUS_TRIAL, UserStatus.STATUS_ACTIVE, UserStatus.STATUS_UNKNOWN})
@Retention(RetentionPolicy.SOURCE)
public @interface UserStatus {
    int STATUS_NONE = 3;
    int STATUS_TRIAL = 2;
    int STATUS_ACTIVE = 1;
    int STATUS_UNKNOWN = 4;
}
