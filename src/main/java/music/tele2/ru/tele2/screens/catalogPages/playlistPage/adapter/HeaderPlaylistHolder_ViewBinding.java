/*
 * Wires HeaderPlaylistHolder's annotated fields and the edit click to views found under source,
 * after the superclass binds its own fields. The edit button is kept both in the target's field
 * and in view2131296305, so unbind can remove its click listener. unbind clears every field it
 * set, then delegates to the superclass, and may run only once.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.adapter;

import android.content.Context;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder_ViewBinding;

public class HeaderPlaylistHolder_ViewBinding extends HeaderPlayingHolder_ViewBinding {
  private HeaderPlaylistHolder target;

  private View view2131296305;

  @UiThread
  public HeaderPlaylistHolder_ViewBinding(final HeaderPlaylistHolder target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.header = Utils.findRequiredViewAsType(source, R.id.text_playlist_title_top, "field 'header'", TextView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.image_playlist, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.text_playlist_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'editButton' and method 'editPlaylist'");
    target.editButton = Utils.castView(view, R.id.button_edit, "field 'editButton'", ImageView.class);
    view2131296305 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling editPlaylist.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPlaylist();
      }
    });

    Context context = source.getContext();
    target.mRadius = context.getResources().getDimensionPixelSize(R.dimen.playlist_corner_radius);
  }

  @Override
  public void unbind() {
    HeaderPlaylistHolder target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.cover = null;
    target.title = null;
    target.editButton = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;

    super.unbind();
  }
}
