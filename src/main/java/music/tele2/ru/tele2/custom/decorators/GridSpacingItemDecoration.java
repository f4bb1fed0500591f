package music.tele2.ru.tele2.custom.decorators;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a grid of spanCount columns: betweenSpacing between columns, spacing between rows
 * and topSpacing above the first row. With includeEdge the outer sides get betweenSpacing and
 * every row spacing below it; without, the columns touch the sides.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private int topSpacing;
    private int betweenSpacing;
    private boolean includeEdge;

    /**
     * The same spacing between columns and between rows, and above the first row only with
     * includeEdge.
     */
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this(spanCount, spacing, includeEdge ? spacing : 0, spacing, includeEdge);
    }

    public GridSpacingItemDecoration(int spanCount, int spacing, int topSpacing, int betweenSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.topSpacing = topSpacing;
        this.betweenSpacing = betweenSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Each item takes its share of the gaps so that all columns stay the same width.
        if (includeEdge) {
            outRect.left = betweenSpacing - column * betweenSpacing / spanCount;
            outRect.right = (column + 1) * betweenSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = topSpacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * betweenSpacing / spanCount;
            outRect.right = betweenSpacing - (column + 1) * betweenSpacing / spanCount;
            outRect.top = position < spanCount ? topSpacing : spacing;
        }
    }
}
