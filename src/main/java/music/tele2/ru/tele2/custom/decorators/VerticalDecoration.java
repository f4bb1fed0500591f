package music.tele2.ru.tele2.custom.decorators;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Vertical spacing: space below every item, so rows (or list items) are that far apart.
 */
public class VerticalDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public VerticalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = space;
    }
}
