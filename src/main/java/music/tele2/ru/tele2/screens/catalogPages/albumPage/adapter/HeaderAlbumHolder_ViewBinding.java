/*
 * Extends the parent header binding. The parent's views are bound first, then the album header's
 * title, cover and top line, the subtitle and more button with their click handlers, and the
 * corner radius. unbind clears this class's references and listeners before handing over to the
 * parent's unbind.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.adapter;

import android.content.Context;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder_ViewBinding;

public class HeaderAlbumHolder_ViewBinding extends HeaderPlayingHolder_ViewBinding {
  private HeaderAlbumHolder target;

  private View view2131296543;

  private View view2131296299;

  @UiThread
  public HeaderAlbumHolder_ViewBinding(final HeaderAlbumHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTitleTop = Utils.findRequiredViewAsType(source, R.id.text_album_title_top, "field 'mTitleTop'", FontedTextView.class);
    target.mImageAlbum = Utils.findRequiredViewAsType(source, R.id.image_album, "field 'mImageAlbum'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_album_title, "field 'mTitle'", FontedTextView.class);
    // The subtitle view serves both as a field and as the click target that opens the artist, so
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.text_album_subtitle, "field 'mSubtitle' and method 'openArtist'");
    target.mSubtitle = Utils.castView(view, R.id.text_album_subtitle, "field 'mSubtitle'", FontedTextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openArtist();
      }
    });
    // The more button follows the same pattern; its click opens the album context menu.
    view = Utils.findRequiredView(source, R.id.button_album_more, "field 'mButtonMore' and method 'clickMore'");
    target.mButtonMore = Utils.castView(view, R.id.button_album_more, "field 'mButtonMore'", ImageView.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    Context context = source.getContext();
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.border_image_simple_radius);
  }

  /**
   * Fails if called twice. The parent's unbind runs last, after this class's fields are nulled and
   * both listeners are removed so the views no longer hold the holder; mRadius is a primitive and
   * keeps its value.
   */
  @Override
  public void unbind() {
    HeaderAlbumHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTop = null;
    target.mImageAlbum = null;
    target.mTitle = null;
    target.mSubtitle = null;
    target.mButtonMore = null;

    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;

    super.unbind();
  }
}
