/*
 * Limits annotated String values to "rating" or "date"; SOURCE retention means only lint checks
 * this, and nothing is enforced at runtime.
 */
package music.tele2.ru.tele2.models.annotations;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({OrderType.ORDER_RATING, OrderType.ORDER_DATE})
@Retention(RetentionPolicy.SOURCE)
public @interface OrderType {
    String ORDER_RATING = "rating";
    String ORDER_DATE = "date";
}
