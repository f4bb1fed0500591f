/*
 * Finds the core screen's navigation bar, player views, background hider, content container and
 * swipe view inside a root view and stores them in the activity's fields. On unbind it clears
 * those same fields and then hands off to the parent binding. The parent runs first in the
 * constructor and last in unbind, so its fields are set before these and cleared after them.
 */
package music.tele2.ru.tele2.screens.main.core;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.BottomNavigationViewEx;
import music.tele2.ru.tele2.screens.main.AbstractActivity_ViewBinding;
import music.tele2.ru.tele2.screens.player.PlayerBottomMenu;
import music.tele2.ru.tele2.screens.player.view.MiniPlayer;
import music.tele2.ru.tele2.screens.player.view.PlayerView;

public class CoreActivity_ViewBinding extends AbstractActivity_ViewBinding {
  private CoreActivity target;

  @UiThread
  public CoreActivity_ViewBinding(CoreActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoreActivity_ViewBinding(CoreActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing. The typed lookups also throw if the view is of
    // another class. The quoted field name appears in that error message.
    target.mNav = Utils.findRequiredViewAsType(source, R.id.navigation_core, "field 'mNav'", BottomNavigationViewEx.class);
    target.mPlayerView = Utils.findRequiredViewAsType(source, R.id.view_player, "field 'mPlayerView'", PlayerView.class);
    target.mMiniPlayer = Utils.findRequiredViewAsType(source, R.id.miniPlayer, "field 'mMiniPlayer'", MiniPlayer.class);
    target.mPlayerMenu = Utils.findRequiredViewAsType(source, R.id.menu_player, "field 'mPlayerMenu'", PlayerBottomMenu.class);
    target.mBgHider = Utils.findRequiredView(source, R.id.view_background_hider, "field 'mBgHider'");
    target.mContainer = Utils.findRequiredView(source, R.id.frame_container_core, "field 'mContainer'");
    target.mPlayerSwipeView = Utils.findRequiredView(source, R.id.player_swipe_view, "field 'mPlayerSwipeView'");
  }

  @Override
  public void unbind() {
    CoreActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNav = null;
    target.mPlayerView = null;
    target.mMiniPlayer = null;
    target.mPlayerMenu = null;
    target.mBgHider = null;
    target.mContainer = null;
    target.mPlayerSwipeView = null;

    super.unbind();
  }
}
