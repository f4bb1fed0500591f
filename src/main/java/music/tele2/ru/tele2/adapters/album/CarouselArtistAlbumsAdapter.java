/*
 * Uses the same screen-fraction width and right margin as CarouselAlbumsAdapter. It also zeroes
 * the row's top and bottom margins and every margin of the inner layout_square view, and it hides
 * the artist subtitle on each bind.
 */
package music.tele2.ru.tele2.adapters.album;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Album;

public class CarouselArtistAlbumsAdapter extends AlbumsAdapter {

    private float fraction;
    private int dpRight;

    public CarouselArtistAlbumsAdapter() {
        super();
        initFractions();
    }

    public CarouselArtistAlbumsAdapter(List<Album> elements) {
        super(elements);
        initFractions();
    }

    private void initFractions() {
        fraction = App.getAppResources().getFraction(R.fraction.square_elements, 1, 1);
        dpRight = App.getAppResources().getDimensionPixelSize(R.dimen.carousels_elements_margin_right);
    }

    @Override
    public void addParamsToView(View v) {
        v.getLayoutParams().width = App.getScreenInfo().getWidthPart(fraction);
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            // Unlike CarouselAlbumsAdapter, top and bottom margins are forced to zero, and only
            // the left margin is kept.
            p.setMargins(p.leftMargin, 0, dpRight, 0);

            // The row layout must contain layout_square; otherwise findViewById returns null and
            // the next line throws NullPointerException.
            View layout_square = v.findViewById(R.id.layout_square);
            if (layout_square.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams pLayout_Square = (ViewGroup.MarginLayoutParams) layout_square.getLayoutParams();
                pLayout_Square.setMargins(0, 0, 0, 0);
            }

            v.requestLayout();
        }

    }

    @Override
    protected void additionalHolderAction(AlbumHolder holder) {
        // Set on every bind before attach, so recycled holders also hide the subtitle.
        holder.setShowSubtitle(false);
    }

}
