/*
 * Lists the sources for opening the user terms, sent as the Source property of the OpenUserTerms
 * event.
 */
package music.tele2.ru.tele2.statistic.model.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceUserTerms {
    String PHONE_ENTERING = "PhoneEntering";
    String VIA_CELLULAR = "ViaCellular";
}
