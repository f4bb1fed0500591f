/*
 * Shows a section header in the history-and-tags list, picking its title from one of two string
 * resources by the header constant passed to attach.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import music.tele2.ru.tele2.R;

public class SearchHistoryHeaderHolder extends RecyclerView.ViewHolder {
    public static final int HEADER_HISTORY = 0;
    public static final int HEADER_TAGS = 1;
    @BindView(R.id.text)
    TextView textView;

    public SearchHistoryHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(int header) {
        // Any value other than HEADER_HISTORY shows the tags title, not just HEADER_TAGS.
        textView.setText(header == HEADER_HISTORY ? R.string.header_history : R.string.header_tags);
    }
}
