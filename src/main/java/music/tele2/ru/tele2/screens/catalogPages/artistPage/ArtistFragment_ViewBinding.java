/*
 * Butter Knife binding for ArtistFragment. The constructor finds the recycler and the cancel
 * button in the inflated view, wires the cancel click to onCancelClick, and reads the three pixel
 * dimensions from resources. unbind clears the recycler reference and the click listener, and can
 * succeed only once.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class ArtistFragment_ViewBinding implements Unbinder {
  private ArtistFragment target;

  /**
   * Keeps the cancel button so unbind can remove its click listener.
   */
  private View view2131296387;

  @UiThread
  public ArtistFragment_ViewBinding(final ArtistFragment target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_catalog, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_cancel, "method 'onCancelClick'");
    view2131296387 = view;
    // The debouncing listener ignores rapid repeated clicks, so back is not pressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mDecoratorMargin = res.getDimensionPixelSize(R.dimen.music_song_decorator_margin);
    target.mDecorationMarginLeft = res.getDimensionPixelSize(R.dimen.artist_guideline_margin_left);
    target.mDecorationMarginRight = res.getDimensionPixelSize(R.dimen.artist_guideline_margin_right);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;

    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
