/*
 * A RecyclerView adapter base whose list grows page by page. updateData appends a page, recording
 * the old size in prevPos first, and then reports only the new range as inserted. Single items can
 * also be removed or put at the front, each with a matching change notification.
 */
package music.tele2.ru.tele2.utils.pagination;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PaginationAdapter <T, E extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<E> {
    protected List<T> elements;
    /**
     * Size of the list before the latest append, used as the start index of the range reported as
     * inserted.
     */
    protected int prevPos = 0;

    public PaginationAdapter() { }

    public PaginationAdapter(List<T> elements) {
        this.elements = elements;
    }

    @Override
    public E onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(E holder, int position) {

    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    /**
     * prevPos must be read before the append, or the inserted range would be empty. A copy of the
     * page is stored, so later changes to data do not reach the adapter. On the first call prevPos
     * keeps its current value, 0 for a new adapter.
     */
    public void updateData(final List<T> data) {
        initPrev(elements);
        if (elements == null) {
            elements = new ArrayList<>(data);
        } else {
            this.elements.addAll(new ArrayList<>(data));
        }
        updateInternal();
    }

    public List<T> getElements() {
        return elements;
    }

    protected void initPrev(List<T> data) {
        if (data != null) {
            prevPos = data.size();
        }
    }

    protected List<T> getData() {
        return elements;
    }

    protected void updateInternal() {
        // Example: the list holds 20 items and a page of 20 is appended, so 20 items are reported
        // inserted starting at position 20.
        notifyItemRangeInserted(prevPos, getItemCount() - prevPos);
    }

    /**
     * Removes only the first equal element and does nothing if there is none. elements must
     * already be set.
     */
    public void findAndRemove(T element) {
        int pos = elements.indexOf(element);
        if (pos >= 0) {
            elements.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    public void addFirst(T element) {
        elements.add(0, element);
        notifyItemInserted(0);
    }

    /**
     * Same insert as addFirst, but the whole list is redrawn instead of one row being animated.
     */
    public void addFirstWithFullUpdate(T element) {
        elements.add(0, element);
        notifyDataSetChanged();
    }
}
