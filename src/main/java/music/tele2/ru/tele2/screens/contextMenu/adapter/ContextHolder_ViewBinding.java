/*
 * Wires a ContextHolder to its views: it fills imageView and textView by id, hooks the root view's
 * click to clickElement, and undoes all of it in unbind.
 */
package music.tele2.ru.tele2.screens.contextMenu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class ContextHolder_ViewBinding implements Unbinder {
	private ContextHolder target;

	private View rootView;

	@UiThread
	public ContextHolder_ViewBinding(final ContextHolder target, View source) {
		this.target = target;

		// These are required lookups, so a missing id or a wrong view type fails here, with the
		// quoted description naming the field.
		target.imageView = Utils.findRequiredViewAsType(source, R.id.image_context_element, "field 'imageView'", ImageView.class);
		target.textView = Utils.findRequiredViewAsType(source, R.id.text_context_element, "field 'textView'", TextView.class);
		rootView = Utils.findRequiredView(source, R.id.root, "method 'clickElement'");
		// Debounced, so repeated taps in quick succession are dropped.
		rootView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickElement();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ContextHolder target = this.target;
		// Unbinding works once; a second call throws instead of touching fields that are already
		// cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.imageView = null;
		target.textView = null;

		rootView.setOnClickListener(null);
		rootView = null;
	}
}
