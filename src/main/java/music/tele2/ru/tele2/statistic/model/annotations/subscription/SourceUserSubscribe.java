/*
 * String constants naming the flow a subscription came from, such as a code-number flow or an
 * internal popup; the annotation declares no elements and exists only in source.
 */
package music.tele2.ru.tele2.statistic.model.annotations.subscription;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceUserSubscribe {

    String ALREADY_SUBSCRIBE = "AlreadySubscribe";
    String CODE_NUMBER_FLOW = "CodeNumberFlow";
    String INTERNAL_POPUP = "InternalPopup";
    String VIA_CELLULAR_FLOW = "ViaCellularFlow";
}
