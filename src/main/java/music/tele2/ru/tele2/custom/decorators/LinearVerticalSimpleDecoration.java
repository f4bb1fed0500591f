/*
 * Adds a vertical top gap above RecyclerView items. Position 0 gets firstItemSpace, later
 * positions get space, and positions below filteredTopCount get nothing.
 */
package music.tele2.ru.tele2.custom.decorators;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LinearVerticalSimpleDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int firstItemSpace;
    /**
     * With the default of -1, no position below it can occur except the -1 itself, so the one- and
     * two-argument constructors skip no items.
     */
    private int filteredTopCount = -1;

    public LinearVerticalSimpleDecoration(int space, int firstItemSpace, int filteredTopCount) {
        this.space = space;
        this.firstItemSpace = firstItemSpace;
        this.filteredTopCount = filteredTopCount;
    }

    public LinearVerticalSimpleDecoration(int space, int firstItemSpace) {
        this.space = space;
        this.firstItemSpace = firstItemSpace;
    }

    /**
     * firstItemSpace stays 0 here, so the first item has no top gap while every later item gets
     * space.
     */
    public LinearVerticalSimpleDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // For example, with filteredTopCount 3, positions 0 to 2 return with no top offset and
        // position 3 gets space.
        if (position < filteredTopCount) {
            return;
        }
        if (position == 0) {
            outRect.top = firstItemSpace;
        } else {
            outRect.top = space;
        }
    }
}
