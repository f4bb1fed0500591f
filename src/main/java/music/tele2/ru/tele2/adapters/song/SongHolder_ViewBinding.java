/*
 * Connects SongHolder's annotated fields to views found in the given layout. It also wires the
 * more button to onMoreClicked through a debouncing click listener. unbind reverses both steps by
 * nulling each field and removing that listener.
 */
package music.tele2.ru.tele2.adapters.song;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.progress.SongConstraintLayout;

public class SongHolder_ViewBinding implements Unbinder {
  private SongHolder target;

  /**
   * Keeps the more button so that unbind can detach its click listener.
   */
  private View view2131296604;

  @UiThread
  public SongHolder_ViewBinding(final SongHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mImageSong = Utils.findRequiredViewAsType(source, R.id.image_song, "field 'mImageSong'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_song_title, "field 'mTitle'", FontedTextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle_song, "field 'mSubtitle'", FontedTextView.class);
    target.mSongConstraintLayout = Utils.findRequiredViewAsType(source, R.id.view_song_constraint, "field 'mSongConstraintLayout'", SongConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.view_more_click, "method 'onMoreClicked'");
    view2131296604 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.mImageSong = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mSongConstraintLayout = null;

    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
