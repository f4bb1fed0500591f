/*
 * Binds BasePlayerView's seek bar by finding R.id.seekbar_player under a source view, and clears
 * it again on unbind. One instance covers one bind and unbind cycle.
 */
package music.tele2.ru.tele2.screens.player.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class BasePlayerView_ViewBinding implements Unbinder {
  private BasePlayerView target;

  @UiThread
  public BasePlayerView_ViewBinding(BasePlayerView target) {
    // With one argument, the target's own view tree is searched.
    this(target, target);
  }

  @UiThread
  public BasePlayerView_ViewBinding(BasePlayerView target, View source) {
    this.target = target;

    // Throws if the id is missing or is not a SeekBar.
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar_player, "field 'mSeekbar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePlayerView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSeekbar = null;
  }
}
