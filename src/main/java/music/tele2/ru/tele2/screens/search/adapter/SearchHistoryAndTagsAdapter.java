/*
 * Turns two optional lists, past searches and tags, into one flat list of rows for a RecyclerView.
 * When both lists have entries, the rows run: history header, history items, a divider, the tags
 * header, then the tag items. An empty or null list drops out together with its header, and the
 * divider exists only when both sections show. getItemCount, getItemViewType and onBindViewHolder
 * all work from the same two header indexes, so a change to the row layout must touch all three.
 */
package music.tele2.ru.tele2.screens.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.models.tags.Tag;
import music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags.DividerViewHolder;
import music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags.SearchHistoryHeaderHolder;
import music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags.SearchHistoryHolder;
import music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags.SearchTagHolder;

public class SearchHistoryAndTagsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view types returned by getItemViewType. onCreateViewHolder builds a tag row
     * for any value other than header, history or divider.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_HISTORY = 1;
    private static final int TYPE_TAG = 2;
    private static final int TYPE_DIVIDER = 3;

    private List<SearchHistory> history;
    private List<Tag> tags;

    public void setHistory(List<SearchHistory> history) {
        // A new list can change, shift or remove shown rows, so every row is redrawn.
        this.history = history;
        notifyDataSetChanged();
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
        // Tags also decide whether the divider row exists, so the whole list is redrawn here too.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        View v;
        switch (viewType) {
            case TYPE_HEADER:
                v = inflater.inflate(R.layout.item_search_history_header, parent, false);
                holder = new SearchHistoryHeaderHolder(v);
                break;
            case TYPE_HISTORY:
                v = inflater.inflate(R.layout.item_search_history, parent, false);
                holder = new SearchHistoryHolder(v);
                break;
            case TYPE_DIVIDER:
                v = inflater.inflate(R.layout.item_divider, parent, false);
                holder = new DividerViewHolder(v);
                break;
            default:
                v = inflater.inflate(R.layout.item_search_tag, parent, false);
                holder = new SearchTagHolder(v);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each position maps back to a list index by subtracting the rows above it. History items
        // follow a header at 0, and tags follow their own header. The divider holder has nothing
        // to bind. With 2 history entries and 3 tags, position 5 binds tag 5 - 4 - 1 = 0.
        if (holder instanceof SearchHistoryHolder) {
            ((SearchHistoryHolder)holder).attach(history.get(position - 1));
        } else if (holder instanceof SearchHistoryHeaderHolder) {
            ((SearchHistoryHeaderHolder)holder).attach(getHistoryHeaderIndex() == position ? 0 : 1);
        } else if (holder instanceof SearchTagHolder) {
            ((SearchTagHolder)holder).attach(tags.get(position - getTagsHeaderIndex() - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        int historyHeaderIndex = getHistoryHeaderIndex();
        int tagsHeaderIndex = getTagsHeaderIndex();
        // Headers are checked first. With 2 history entries and 3 tags the rows are: 0 header, 1-2
        // history, 3 divider (tags header minus one), 4 header, 5-7 tags.
        if (position == historyHeaderIndex || position == tagsHeaderIndex) {
            viewType = TYPE_HEADER;
        } else if (historyHeaderIndex == -1) {
            viewType = TYPE_TAG;
        } else if (tagsHeaderIndex != -1) {
            if (position == tagsHeaderIndex - 1) {
                viewType = TYPE_DIVIDER;
            } else if (position >= tagsHeaderIndex) {
                viewType = TYPE_TAG;
            } else {
                viewType = TYPE_HISTORY;
            }
        } else {
            viewType = TYPE_HISTORY;
        }

        return viewType;
    }

    /**
     * Returns 0 when history has entries, else -1, which matches no position.
     */
    private int getHistoryHeaderIndex() {
        return history != null && history.size() != 0 ? 0 : -1;
    }

    private int getTagsHeaderIndex() {
        // The tags header comes after the history header, the history rows and the divider, hence
        // history.size() + 2. history is read only after getHistoryHeaderIndex has found it
        // non-empty.
        return tags != null && tags.size() != 0 ? getHistoryHeaderIndex() == -1 ? 0 : history.size() + 2: -1;
    }

    @Override
    public int getItemCount() {
        boolean isHistoryExist = false;
        boolean isTagsExist = false;

        int sum = 0;

        if (history != null && history.size() != 0) {
            sum += history.size() + 1;
            isHistoryExist = true;
        }

        if (tags != null && tags.size() != 0) {
            sum += tags.size() + 1;
            isTagsExist = true;
        }

        // One extra row is counted for the divider when both sections show. For example, 2 history
        // entries and 3 tags give 3 + 4 + 1 = 8 rows.
        if (isHistoryExist && isTagsExist) {
            sum++;
        }

        return sum;
    }
}
