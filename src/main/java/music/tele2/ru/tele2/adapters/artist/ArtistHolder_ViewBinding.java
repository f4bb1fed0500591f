/*
 * Connects ArtistHolder's four view fields to the row's views by id and clears them again. The
 * constructor looks up each id in the row and casts the view to the field's type, failing with a
 * message naming the field when the id is absent or the type differs. unbind nulls those fields
 * and drops the holder.
 */
package music.tele2.ru.tele2.adapters.artist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.SquareImageView;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;

public class ArtistHolder_ViewBinding implements Unbinder {
  private ArtistHolder target;

  /**
   * Runs on the UI thread; source is the inflated row searched for each id.
   */
  @UiThread
  public ArtistHolder_ViewBinding(ArtistHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_artist, "field 'mImage'", SquareImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_title_artist, "field 'mTitle'", FontedTextView.class);
    target.mSubtitle = Utils.findRequiredViewAsType(source, R.id.text_subtitle_artist, "field 'mSubtitle'", FontedTextView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.button_artist_play, "field 'mPlay'", PlayPauseImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled on the first unbind, so a second call throws; each binding can be
    // released only once.
    ArtistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mPlay = null;
  }
}
