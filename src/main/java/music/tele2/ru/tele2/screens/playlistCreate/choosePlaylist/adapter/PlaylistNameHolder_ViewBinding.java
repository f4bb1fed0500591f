/*
 * Connects PlaylistNameHolder's mText to the row's TextView and clears it again on unbind.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class PlaylistNameHolder_ViewBinding implements Unbinder {
  private PlaylistNameHolder target;

  @UiThread
  public PlaylistNameHolder_ViewBinding(PlaylistNameHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a TextView, and the quoted field name appears in
    // that error.
    target.mText = Utils.findRequiredViewAsType(source, R.id.text_playlist_name, "field 'mText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistNameHolder target = this.target;
    // A second unbind throws, because target is cleared before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
  }
}
