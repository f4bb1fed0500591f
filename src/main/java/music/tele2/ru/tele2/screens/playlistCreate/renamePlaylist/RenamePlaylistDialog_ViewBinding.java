/*
 * Binds the rename dialog's title, name field and create button onto the dialog, and routes clicks
 * from the create and cancel buttons through debounced listeners to onViewClicked. The create
 * button is both a field and a click source, so it is found once with findRequiredView and then
 * cast. Cancel is only a click source and gets no field. Unbind nulls the three fields, then
 * removes both listeners, and rejects a second call.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedButton;
import music.tele2.ru.tele2.custom.font.FontedEditText;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class RenamePlaylistDialog_ViewBinding implements Unbinder {
  private RenamePlaylistDialog target;

  private View buttonCreateView;
  private View buttonCancelView;

  @UiThread
  public RenamePlaylistDialog_ViewBinding(RenamePlaylistDialog target) {
    // Searches the dialog's window decor view, so the dialog's layout must be in place before this
    // constructor runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenamePlaylistDialog_ViewBinding(final RenamePlaylistDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTitle'", FontedTextView.class);
    target.mEditPlaylistName = Utils.findRequiredViewAsType(source, R.id.edit_playlist_name, "field 'mEditPlaylistName'", FontedEditText.class);
    view = Utils.findRequiredView(source, R.id.button_create, "field 'mButtonCreate' and method 'onViewClicked'");
    // castView throws if the view with this id is not a FontedButton, naming the field in its
    // message.
    target.mButtonCreate = Utils.castView(view, R.id.button_create, "field 'mButtonCreate'", FontedButton.class);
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
    RenamePlaylistDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mEditPlaylistName = null;
    target.mButtonCreate = null;

    buttonCreateView.setOnClickListener(null);
    buttonCreateView = null;
    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
  }
}
