/*
 * Binds the create-playlist dialog's name input and hooks its create and cancel buttons to one
 * onViewClicked handler through debounced listeners. Neither button is stored on the dialog, so
 * the handler can tell them apart only through the clicked view it receives. The button views are
 * held here until unbind removes their listeners.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedEditText;

public class CreatePlaylistDialog_ViewBinding implements Unbinder {
  private CreatePlaylistDialog target;

  private View buttonCreateView;
  private View buttonCancelView;

  @UiThread
  public CreatePlaylistDialog_ViewBinding(CreatePlaylistDialog target) {
    // Without an explicit root, the dialog's window decor view is searched, so the dialog's layout
    // must already be set or the required lookups below throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatePlaylistDialog_ViewBinding(final CreatePlaylistDialog target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.edit_playlist_name, "field 'mEditText'", FontedEditText.class);
    view = Utils.findRequiredView(source, R.id.button_create, "method 'onViewClicked'");
    buttonCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onViewClicked'");
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePlaylistDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;

    buttonCreateView.setOnClickListener(null);
    buttonCreateView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
