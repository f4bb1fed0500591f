/*
 * Artist adapter for horizontal carousels: every row's width is a share of the screen width and
 * its right margin a fixed dimension. Both values are read once from resources in the constructor
 * and applied to each row as it is created.
 */
package music.tele2.ru.tele2.adapters.artist;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Artist;

public class CarouselArtistAdapter extends ArtistsAdapter {

    private float fraction;
    private int dpRight;

    public CarouselArtistAdapter(List<Artist> artistList) {
        super(artistList);
        // With base and pbase both 1, getFraction returns the raw fraction, e.g. 0.4 for 40%.
        fraction = App.getAppResources().getFraction(R.fraction.square_elements, 1, 1);
        dpRight = (int) App.getAppResources().getDimensionPixelSize(R.dimen.carousels_elements_margin_right);
    }

    @Override
    public void addParamsToView(View view) {
        // The width is set at creation; the right margin is replaced only when the params support
        // margins, and left, top and bottom keep their inflated values.
        view.getLayoutParams().width = App.getScreenInfo().getWidthPart(fraction);

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, dpRight, p.bottomMargin);
            view.requestLayout();
        }
    }
}
