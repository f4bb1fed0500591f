/*
 * Adds two resource values for the album context menu, read from the source view's resources: the
 * image corner radius in pixels and the top title text.
 */
package music.tele2.ru.tele2.screens.contextMenu.pageAlbum;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.contextMenu.ContextDialog_ViewBinding;

/**
 * Resource fields only; the base binding holds the views and does the unbinding.
 */
public class ContextAlbumDialog_ViewBinding extends ContextDialog_ViewBinding {
  @UiThread
  public ContextAlbumDialog_ViewBinding(ContextAlbumDialog target, View source) {
    // This runs first so that the base dialog's views are bound before the fields below are set.
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.mRadius = res.getDimensionPixelSize(R.dimen.border_image_simple_radius);
    target.textTopTitle = res.getString(R.string.album_top_title);
  }
}
