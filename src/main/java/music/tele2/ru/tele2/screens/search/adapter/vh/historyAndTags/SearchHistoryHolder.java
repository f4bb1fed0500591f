/*
 * Displays one past search query and, on tap, posts a SearchHistoryItemClick carrying that query
 * text to the app-wide RxBus, so a listener elsewhere can act on it.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHistoryItemClick;

public class SearchHistoryHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.search_history_text)
    TextView textView;

    public SearchHistoryHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(SearchHistory text) {
        textView.setText(text.searchQuery);
        // The listener is replaced on every attach, so a recycled holder reports the query it
        // currently shows.
        itemView.setOnClickListener(v -> RxBus.getInstance().send(new SearchHistoryItemClick(text.searchQuery)));

    }
}
