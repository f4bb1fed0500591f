/*
 * Binds the music fragment's recycler view from a given root and clears it again. The constructor
 * finds the view by id and stores it on the fragment; unbind nulls that field and this binding's
 * target, so a second unbind throws IllegalStateException.
 */
package music.tele2.ru.tele2.screens.main.musicPage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  @UiThread
  public MusicFragment_ViewBinding(MusicFragment target, View source) {
    this.target = target;

    target.mRecyclerMusic = Utils.findRequiredViewAsType(source, R.id.recycler_music, "field 'mRecyclerMusic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerMusic = null;
  }
}
