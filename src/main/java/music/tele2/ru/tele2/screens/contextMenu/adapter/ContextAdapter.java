/*
 * Feeds a list of ContextElement rows to a RecyclerView. Each row inflates item_context_element
 * into a ContextHolder, which shows the element and passes taps to the adapter's click listener.
 * findAndReplace swaps one row in place by its action type.
 */
package music.tele2.ru.tele2.screens.contextMenu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElementTypes;

public class ContextAdapter extends RecyclerView.Adapter {

	private ArrayList<ContextElement> contextElements;
	private ContextElementClickInterface contextClick;

	public ContextAdapter(ArrayList<ContextElement> contextElements) {
		this.contextElements = contextElements;
	}

	/**
	 * Holders get the listener when they are created, so set it before rows are laid out; holders
	 * made earlier keep the old one.
	 */
	public void setContextClick(ContextElementClickInterface contextClick) {
		this.contextClick = contextClick;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_context_element, parent, false);
		return new ContextHolder(view, contextClick);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((ContextHolder) holder).attachData(contextElements.get(position));
	}

	@Override
	public int getItemCount() {
		return contextElements.size();
	}

	/**
	 * Replaces the first row whose type matches and refreshes only that row; when nothing matches,
	 * nothing changes. For example, types [2, 4, 6] with type 4 give pos 1.
	 */
	public void findAndReplace(@ContextElementTypes int type, ContextElement contextElement) {
		int pos = 0;
		boolean isFound = false;
		for (ContextElement element : contextElements) {
			if (element.type == type) {
				isFound = true;
				break;//found
			} else {
				pos++;
			}
		}
		if (isFound) {
			contextElements.set(pos, contextElement);
			notifyItemChanged(pos);
		}
	}
}
