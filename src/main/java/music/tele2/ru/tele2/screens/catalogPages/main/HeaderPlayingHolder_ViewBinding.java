/*
 * Binds a HeaderPlayingHolder's play and favourite views from its item view and sends favourite
 * clicks to clickFav through a debouncing listener. unbind clears the fields and the listener
 * again.
 */
package music.tele2.ru.tele2.screens.catalogPages.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;

public class HeaderPlayingHolder_ViewBinding implements Unbinder {
  private HeaderPlayingHolder target;

  private View view2131296297;

  @UiThread
  public HeaderPlayingHolder_ViewBinding(HeaderPlayingHolder target, View source) {
    this.target = target;

    View view;
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.button_album_play, "field 'mPlay'", PlayPauseImageView.class);
    // One lookup serves both the mFav field and the click handler, so the view is kept in
    // view2131296297 for unbind.
    view = Utils.findRequiredView(source, R.id.buttom_image_add_fav, "field 'mFav' and method 'clickFav'");
    target.mFav = Utils.castView(view, R.id.buttom_image_add_fav, "field 'mFav'", ImageView.class);
    view2131296297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFav();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderPlayingHolder target = this.target;
    // Each binding can be unbound once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlay = null;
    target.mFav = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view2131296297.setOnClickListener(null);
    view2131296297 = null;
  }
}
