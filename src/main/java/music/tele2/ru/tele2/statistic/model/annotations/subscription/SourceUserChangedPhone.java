/*
 * String constants for how a user changed phone number, by code entry or over cellular; the
 * annotation is source-retained.
 */
package music.tele2.ru.tele2.statistic.model.annotations.subscription;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceUserChangedPhone {

    String CODE_ENTERING = "CodeEntering";
    String VIA_CELLULAR = "ViaCellular";
}
