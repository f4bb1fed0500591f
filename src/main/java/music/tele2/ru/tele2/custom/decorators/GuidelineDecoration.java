/*
 * Sets the spacing around each RecyclerView item. Every item except the one at ignoredItem gets
 * the left and right insets. Items from filteredTopCount onward also get a top gap: firstItemSpace
 * for position 0 and space for all later positions.
 */
package music.tele2.ru.tele2.custom.decorators;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GuidelineDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int firstItemSpace;
    private int filteredTopCount = -1;
    private int spaceLeft;
    private int spaceRight;
    private int ignoredItem = -5;

    public GuidelineDecoration(int space, int firstItemSpace, int filteredTopCount, int spaceLeft, int spaceRight, int ignoredItem) {
        this.space = space;
        this.firstItemSpace = firstItemSpace;
        this.filteredTopCount = filteredTopCount;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.ignoredItem = ignoredItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        // The adapter position is compared by value, so exactly one position, ignoredItem, keeps
        // all-zero offsets.
        if (position != ignoredItem) {
            outRect.left = spaceLeft;
            outRect.right = spaceRight;

            // Positions below filteredTopCount keep a zero top offset. For example, with
            // filteredTopCount 2, positions 0 and 1 get no top gap, so firstItemSpace only shows
            // when filteredTopCount is 0 or less.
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
}
