/*
 * Connects HeaderArtistHolder's five view fields to their layout views: the constructor looks each
 * one up by id after the parent binding has done its own, and unbind clears them and then the
 * parent's.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder_ViewBinding;

public class HeaderArtistHolder_ViewBinding extends HeaderPlayingHolder_ViewBinding {
  private HeaderArtistHolder target;

  @UiThread
  public HeaderArtistHolder_ViewBinding(HeaderArtistHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that message.
    target.mImageArtist = Utils.findRequiredViewAsType(source, R.id.image_artist, "field 'mImageArtist'", ImageView.class);
    target.mArtistTitle = Utils.findRequiredViewAsType(source, R.id.text_artist_title, "field 'mArtistTitle'", FontedTextView.class);
    target.mAddFav = Utils.findRequiredViewAsType(source, R.id.buttom_image_add_fav, "field 'mAddFav'", ImageView.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'mShare'", ImageView.class);
    target.mTitleTop = Utils.findRequiredViewAsType(source, R.id.text_artist_title_top, "field 'mTitleTop'", FontedTextView.class);
  }

  @Override
  public void unbind() {
    HeaderArtistHolder target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageArtist = null;
    target.mArtistTitle = null;
    target.mAddFav = null;
    target.mShare = null;
    target.mTitleTop = null;

    super.unbind();
  }
}
