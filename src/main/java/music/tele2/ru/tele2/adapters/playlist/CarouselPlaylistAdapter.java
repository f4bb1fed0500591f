/*
 * Playlist adapter for horizontal carousels: each row gets a width that is a share of the screen
 * width and a fixed right margin. Both values are read once in the constructor and applied when
 * each row is created.
 */
package music.tele2.ru.tele2.adapters.playlist;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Playlist;

public class CarouselPlaylistAdapter extends PlaylistsAdapter {

    private float fraction;
    private int dpRight;

    public CarouselPlaylistAdapter(List<Playlist> albumList) {
        super(albumList);
        // getFraction with base and pbase of 1 yields the stored fraction itself, such as 0.4 for
        // 40%.
        fraction = App.getAppResources().getFraction(R.fraction.square_elements, 1, 1);
        dpRight = (int) App.getAppResources().getDimensionPixelSize(R.dimen.carousels_elements_margin_right);
    }

    @Override
    public void addParamsToView(View view) {
        // The new width is set on every row; only the right margin changes, and only when the
        // params carry margins.
        view.getLayoutParams().width = App.getScreenInfo().getWidthPart(fraction);

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, dpRight, p.bottomMargin);
            view.requestLayout();
        }
    }
}
