/*
 * Fills PlaylistHolder's fields from a row: four views found by id and cast to their field types,
 * plus two dimension resources converted to pixel sizes. A missing id or a wrong view type fails
 * with a message naming the field. unbind releases the view fields and the holder reference.
 */
package music.tele2.ru.tele2.adapters.playlist;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;

public class PlaylistHolder_ViewBinding implements Unbinder {
  private PlaylistHolder target;

  @UiThread
  public PlaylistHolder_ViewBinding(PlaylistHolder target, View source) {
    this.target = target;

    target.mImageAlbum = Utils.findRequiredViewAsType(source, R.id.image_album, "field 'mImageAlbum'", ImageView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.button_album_play, "field 'mPlay'", PlayPauseImageView.class);
    target.mTextTitleAlbum = Utils.findRequiredViewAsType(source, R.id.text_title_album, "field 'mTextTitleAlbum'", TextView.class);
    target.mTextMusicSubtitle = Utils.findRequiredViewAsType(source, R.id.text_music_subtitle, "field 'mTextMusicSubtitle'", TextView.class);
    // The dimensions are read from the row's own context, so they reflect that context's resources
    // and density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRadius = res.getDimensionPixelSize(R.dimen.border_image_simple_radius);
    target.cornerRadius = res.getDimensionPixelSize(R.dimen.playlist_corner_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaylistHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    // Only view references are cleared; the two int radii keep their values.
    target.mImageAlbum = null;
    target.mPlay = null;
    target.mTextTitleAlbum = null;
    target.mTextMusicSubtitle = null;
  }
}
