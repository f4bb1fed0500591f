/*
 * Holds a divider row in a RecyclerView; it binds no data and only passes its item view to the
 * base holder.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerViewHolder extends RecyclerView.ViewHolder {

    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
