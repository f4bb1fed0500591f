/*
 * Binds ContextSongDialog on top of the base ContextDialog bindings: it routes subtitle taps to
 * clickOpenArtist and fills textTopTitle from the context_song_title string.
 */
package music.tele2.ru.tele2.screens.contextMenu.pageSong;

import android.content.Context;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.contextMenu.ContextDialog_ViewBinding;

public class ContextSongDialog_ViewBinding extends ContextDialog_ViewBinding {
	private ContextSongDialog target;

	private View textSubtitleView;

	@UiThread
	public ContextSongDialog_ViewBinding(final ContextSongDialog target, View source) {
		// The base bindings run first so the inherited views are set before this class adds its
		// own.
		super(target, source);

		this.target = target;

		textSubtitleView = Utils.findRequiredView(source, R.id.text_subtitle, "method 'clickOpenArtist'");
		textSubtitleView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.clickOpenArtist();
			}
		});

		Context context = source.getContext();
		target.textTopTitle = context.getResources().getString(R.string.context_song_title);
	}

	@Override
	public void unbind() {
		// Clears this class's listener and references first, then lets the base unbind its own; a
		// second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target = null;

		textSubtitleView.setOnClickListener(null);
		textSubtitleView = null;

		super.unbind();
	}
}
