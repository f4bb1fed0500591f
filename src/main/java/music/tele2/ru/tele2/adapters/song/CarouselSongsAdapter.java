/*
 * Sizes each song card for a horizontal carousel. The constructor reads a width fraction and a
 * right-margin pixel size from app resources once. After the base adapter inflates each item,
 * addParamsToView sets the card's width to that fraction of the screen and replaces only its right
 * margin.
 */
package music.tele2.ru.tele2.adapters.song;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Song;

public class CarouselSongsAdapter extends SongsAdapter{

    private float fraction;
    private int dpRight;

    public CarouselSongsAdapter(List<Song> songList, SongClickListener clickListener, String screenName){
        super(songList, clickListener, screenName);
        // With base and pbase both 1, getFraction returns the raw fraction from the resource.
        fraction = App.getAppResources().getFraction(R.fraction.linear_elements, 1, 1);
        dpRight = App.getAppResources().getDimensionPixelSize(R.dimen.carousels_elements_margin_right);
    }


    @Override
    public void addParamsToView(View view){
        view.getLayoutParams().width =  App.getScreenInfo().getWidthPart(fraction);
        // The width is always changed, but the margin is set only when the parent's params support
        // margins; the other three margins are kept.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            param.setMargins(param.leftMargin, param.topMargin, dpRight, param.bottomMargin);
            view.requestLayout();
        }
    }


}
