/*
 * Albums adapter that gives each row a width equal to a fraction of the screen width and a fixed
 * right margin. Both values are read from resources once in each constructor.
 */
package music.tele2.ru.tele2.adapters.album;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Album;

public class CarouselAlbumsAdapter extends AlbumsAdapter {

    private float fraction;
    private int dpRight;

    public CarouselAlbumsAdapter() {
        super();
        initFractions();
    }

    public CarouselAlbumsAdapter(List<Album> elements) {
        super(elements);
        initFractions();
    }

    private void initFractions() {
        // With base and pbase of 1 the fraction comes back unscaled, so a 50% resource yields 0.5.
        fraction = App.getAppResources().getFraction(R.fraction.square_elements, 1, 1);
        dpRight = App.getAppResources().getDimensionPixelSize(R.dimen.carousels_elements_margin_right);
    }

    @Override
    public void addParamsToView(View v) {
        v.getLayoutParams().width = App.getScreenInfo().getWidthPart(fraction);
        // Width is set for any params. The right margin is set only when the params carry margins,
        // and the other three margins are kept.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, dpRight, p.bottomMargin);
            v.requestLayout();
        }

    }
}
