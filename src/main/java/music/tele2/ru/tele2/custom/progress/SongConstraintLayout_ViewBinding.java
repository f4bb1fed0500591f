/*
 * Binds SongConstraintLayout's four view fields from a source view and sends clicks on the
 * progress bar and the stop view to clickRemove. It keeps those two views so that unbind can
 * remove their click listeners and clear every bound field on the target.
 */
package music.tele2.ru.tele2.custom.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.view.PlayingBlobView;

public class SongConstraintLayout_ViewBinding implements Unbinder {
  private SongConstraintLayout target;

  /**
   * Holds the progress bar view so unbind can remove its click listener.
   */
  private View view2131296462;

  /**
   * Holds the stop view so unbind can remove its click listener.
   */
  private View view2131296610;

  @UiThread
  public SongConstraintLayout_ViewBinding(SongConstraintLayout target) {
    // Uses the layout itself as the source, since it inflated its children into itself.
    this(target, target);
  }

  @UiThread
  public SongConstraintLayout_ViewBinding(final SongConstraintLayout target, View source) {
    this.target = target;

    View view;
    target.mImageSong = Utils.findRequiredViewAsType(source, R.id.image_song, "field 'mImageSong'", ImageView.class);
    // The progress bar is looked up once as a plain View, so it can serve both as the field and as
    // the click target.
    view = Utils.findRequiredView(source, R.id.progress_bar_download, "field 'mProgressBar' and method 'clickRemove'");
    target.mProgressBar = Utils.castView(view, R.id.progress_bar_download, "field 'mProgressBar'", CircleProgressBar.class);
    view2131296462 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap leads to
    // one clickRemove call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stop, "field 'mViewStop' and method 'clickRemove'");
    target.mViewStop = view;
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemove();
      }
    });
    target.mPlayingBlobView = Utils.findRequiredViewAsType(source, R.id.view_player_blob, "field 'mPlayingBlobView'", PlayingBlobView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongConstraintLayout target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSong = null;
    target.mProgressBar = null;
    target.mViewStop = null;
    target.mPlayingBlobView = null;

    // Clearing the listeners drops the anonymous listeners' hold on the target.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
