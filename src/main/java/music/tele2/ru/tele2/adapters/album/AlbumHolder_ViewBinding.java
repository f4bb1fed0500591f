/*
 * Binds AlbumHolder's fields from an inflated item view. Each of the four views is looked up by id
 * and type, and the corner radius is read as a pixel size. unbind clears only the view fields.
 */
package music.tele2.ru.tele2.adapters.album;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;

public class AlbumHolder_ViewBinding implements Unbinder {
  private AlbumHolder target;

  @UiThread
  public AlbumHolder_ViewBinding(AlbumHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mImageAlbum = Utils.findRequiredViewAsType(source, R.id.image_album, "field 'mImageAlbum'", ImageView.class);
    target.mPlay = Utils.findRequiredViewAsType(source, R.id.button_album_play, "field 'mPlay'", PlayPauseImageView.class);
    target.mTextTitleAlbum = Utils.findRequiredViewAsType(source, R.id.text_title_album, "field 'mTextTitleAlbum'", TextView.class);
    target.mTextMusicSubtitle = Utils.findRequiredViewAsType(source, R.id.text_music_subtitle, "field 'mTextMusicSubtitle'", TextView.class);
    Context context = source.getContext();
    // The dimension is resolved to whole pixels for the current screen density.
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.border_image_simple_radius);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail with the exception above.
    this.target = null;

    target.mImageAlbum = null;
    target.mPlay = null;
    target.mTextTitleAlbum = null;
    target.mTextMusicSubtitle = null;
  }
}
