/*
 * ButterKnife binding for AbstractSongHolder. The constructor looks up the recycler and title
 * views and reads the decoration margin into the holder's fields. unbind releases the view
 * references, and it works only once.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class AbstractSongHolder_ViewBinding implements Unbinder {
  private AbstractSongHolder target;

  @UiThread
  public AbstractSongHolder_ViewBinding(AbstractSongHolder target, View source) {
    this.target = target;

    // Fails if the view is missing or has the wrong type; the quoted field name appears in that
    // error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_song_items, "field 'mRecycler'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title_song, "field 'mTitle'", TextView.class);
    Context context = source.getContext();
    // The margin is turned into a whole number of pixels before it is stored.
    target.mDecoratorMargin = context.getResources().getDimensionPixelSize(R.dimen.music_song_decorator_margin);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractSongHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared; the primitive margin keeps its value.
    target.mRecycler = null;
    target.mTitle = null;
  }
}
