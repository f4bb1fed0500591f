/*
 * Wires the playlist chooser dialog's progress view, playlist recycler and cancel button from a
 * given root view. The cancel button gets no field on the dialog, only a debounced listener that
 * calls onCancelClicked. Its view is kept here so unbind can detach that listener after clearing
 * the dialog's fields.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class PlaylistChooseDialog_ViewBinding implements Unbinder {
  private PlaylistChooseDialog target;

  private View btnCancelView;

  @UiThread
  public PlaylistChooseDialog_ViewBinding(final PlaylistChooseDialog target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so any view type with this id is accepted.
    target.mProgressView = Utils.findRequiredView(source, R.id.progress_view, "field 'mProgressView'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_playlists, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancelClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressView = null;
    target.mRecycler = null;

    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
