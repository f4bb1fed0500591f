/*
 * Shows one menu element as an icon and a label, and forwards taps on the row's root view to the
 * click listener with the element last bound.
 */
package music.tele2.ru.tele2.screens.contextMenu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.ref.WeakReference;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;

public class ContextHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.image_context_element)
	ImageView imageView;
	@BindView(R.id.text_context_element)
	TextView textView;


	/**
	 * Held weakly, so the holder does not keep the listener alive; once the listener is collected,
	 * taps are silently ignored.
	 */
	private WeakReference<ContextElementClickInterface> contextClick;
	private ContextElement contextElement;

	public ContextHolder(View itemView, ContextElementClickInterface contextClick) {
		super(itemView);
		this.contextClick = new WeakReference<>(contextClick);
		ButterKnife.bind(this, itemView);
	}

	/**
	 * Remembers the element so that a later tap reports the row currently shown, even after the
	 * holder is reused for another position.
	 */
	public void attachData(ContextElement contextElement) {
		this.contextElement = contextElement;
		// With IMAGE_NONE the icon is cleared, so the image view shows nothing.
		if (contextElement.image != ContextElement.IMAGE_NONE) {
			imageView.setImageResource(contextElement.image);
		} else {
			imageView.setImageDrawable(null);
		}
		textView.setText(contextElement.name);
	}

	@OnClick(R.id.root)
	public void clickElement() {
		if (contextClick.get() != null) {
			contextClick.get().clickElement(contextElement);
		}
	}
}
