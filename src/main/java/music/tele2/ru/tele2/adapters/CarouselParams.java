/*
 * Hook for adjusting an item view's layout before it is used.
 */
package music.tele2.ru.tele2.adapters;

import android.view.View;

public interface CarouselParams {

    void addParamsToView(View v);

}
