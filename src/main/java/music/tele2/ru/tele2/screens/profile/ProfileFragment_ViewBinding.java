/*
 * Connects ProfileFragment's view fields and click handlers to views found inside a source view.
 * The constructor looks up each view by id, casts it and stores it in the fragment, then attaches
 * DebouncingOnClickListener instances that call the fragment's handlers. Both the download size
 * text and the delete-downloads label lead to clickClear. Every view that gets a listener is also
 * kept in a field so unbind can detach it. unbind works once: it clears the target and all fields
 * it set, and a second call throws.
 */
package music.tele2.ru.tele2.screens.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedEditText;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null and uses that to refuse a second
   * call.
   */
  private ProfileFragment target;

  /**
   * This field and the four below hold the views given click listeners, so unbind can remove those
   * listeners.
   */
  private View view2131296446;

  private View view2131296452;

  private View view2131296451;

  private View view2131296449;

  private View view2131296443;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.profile_phone_edit, "field 'phoneEdit'", FontedEditText.class);
    target.description1 = Utils.findRequiredViewAsType(source, R.id.profile_sub_desc1, "field 'description1'", FontedTextView.class);
    target.description2 = Utils.findRequiredViewAsType(source, R.id.profile_sub_desc2, "field 'description2'", FontedTextView.class);
    target.onlyWifiSwitch = Utils.findRequiredViewAsType(source, R.id.profile_only_wifi_switch, "field 'onlyWifiSwitch'", Switch.class);
    // One lookup serves both the downloadDirSize field and its clickClear handler.
    view = Utils.findRequiredView(source, R.id.profile_download_dir_size, "field 'downloadDirSize' and method 'clickClear'");
    target.downloadDirSize = Utils.castView(view, R.id.profile_download_dir_size, "field 'downloadDirSize'", FontedTextView.class);
    view2131296446 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls clickClear
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    view = Utils.findRequiredView(source, R.id.profile_only_wifi_label, "method 'onClickOnlyWifiMode'");
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOnlyWifiMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_logout_label, "method 'onClickLogout'");
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_help_label, "method 'clickFaq'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_delete_downloads_label, "method 'clickClear'");
    view2131296443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // Guards against a second unbind, after which the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEdit = null;
    target.description1 = null;
    target.description2 = null;
    target.onlyWifiSwitch = null;
    target.downloadDirSize = null;
    target.mRootView = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296443.setOnClickListener(null);
    view2131296443 = null;
  }
}
