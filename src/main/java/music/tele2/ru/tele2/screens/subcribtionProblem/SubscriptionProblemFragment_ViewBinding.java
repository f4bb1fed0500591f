/*
 * Binds the subscription-problem fragment's root view, progress bar and message text from a given
 * root. It attaches debounced listeners to the action button and the cancel image, and both call
 * onViewClicked with the clicked view. The two clickable views get no fields on the fragment; they
 * are kept here only so unbind can remove their listeners after it clears the fragment's three
 * fields.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;

public class SubscriptionProblemFragment_ViewBinding implements Unbinder {
  private SubscriptionProblemFragment target;

  private View buttonSubscriptionProblemView;
  private View imageCancelView;

  @UiThread
  public SubscriptionProblemFragment_ViewBinding(final SubscriptionProblemFragment target, View source) {
    this.target = target;

    View view;
    // Bound as a plain View, so the root may be any view type.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressBar'", ProgressBar.class);
    target.mTextSubscription = Utils.findRequiredViewAsType(source, R.id.text_subscription_problem, "field 'mTextSubscription'", FontedTextView.class);
    view = Utils.findRequiredView(source, R.id.button_subscription_problem, "method 'onViewClicked'");
    buttonSubscriptionProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel image shares the button's handler, so onViewClicked must tell the two apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.image_cancel, "method 'onViewClicked'");
    imageCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionProblemFragment target = this.target;
    // Target is nulled before anything else, so a second unbind throws instead of touching the
    // already cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mProgressBar = null;
    target.mTextSubscription = null;

    buttonSubscriptionProblemView.setOnClickListener(null);
    buttonSubscriptionProblemView = null;
    imageCancelView.setOnClickListener(null);
    imageCancelView = null;
  }
}
