/*
 * Connects a Toolbar to the header views inside a root view, wires both buttons to its click
 * methods, and undoes all of it in unbind. The constructor looks up each required view by id and
 * casts it into the Toolbar's fields. It keeps the two button views so their listeners can be
 * cleared later.
 */
package music.tele2.ru.tele2.screens.listScreens.toolbar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;

public class Toolbar_ViewBinding implements Unbinder {
  private Toolbar target;

  private View backBtnView;
  private View downloadBtnView;

  @UiThread
  public Toolbar_ViewBinding(final Toolbar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topbar_back_btn, "field 'backBtn' and method 'onBackClick'");
    target.backBtn = Utils.castView(view, R.id.topbar_back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener filters out taps that follow one another too quickly, so a rapid
    // double tap reaches onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.topbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topbar_download_btn, "field 'downloadBtn' and method 'onDownloadClick'");
    target.downloadBtn = Utils.castView(view, R.id.topbar_download_btn, "field 'downloadBtn'", ImageView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Toolbar target = this.target;
    // Unbinding twice throws. The target is read into a local and nulled first, so a second call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.downloadBtn = null;

    // Removing the listeners stops the button views from keeping the Toolbar reachable through the
    // anonymous listener classes, which capture target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
  }
}
