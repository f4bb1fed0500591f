/*
 * Base activity that gives subclasses a shared progress overlay and lifecycle bookkeeping. On
 * create it logs a missing shared PlayerService and calls App.startServices(). showProgress and
 * hideProgress toggle the overlay and carry a one-shot listener. isSaveInstanceCalled is true
 * between onStop and the next onStart, so subclasses can skip fragment transactions during that
 * window.
 */
package music.tele2.ru.tele2.screens.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;

import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;

public abstract class AbstractActivity extends AppCompatActivity
{
    @BindView(R.id.progress_view)
    protected RelativeLayout mProgressView;

    /**
     * Set by showProgress. It is called at most once, when hideProgress actually hides the
     * overlay, and onStop drops it.
     */
    protected OnCancelDialogListener cancelDialogListener;
    protected boolean isSaveInstanceCalled = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (PlayerService.getSharedService() == null)
            Crashlytics.log("PlayerService in " + this.getClass().getSimpleName() + " is null");
        App.startServices();
    }

    public void showProgress(OnCancelDialogListener cancelDialogListener) {
        mProgressView.setVisibility(View.VISIBLE);
        this.cancelDialogListener = cancelDialogListener;
    }

    public void hideProgress() {
        // isShown requires this view and every ancestor to be visible. If the overlay is not on
        // screen, nothing happens and the listener stays pending.
        if (mProgressView.isShown()) {
            mProgressView.setVisibility(View.GONE);
            if (cancelDialogListener != null) {
                // The listener fires on any hide, whether from a back press or a direct call, not
                // only when the user cancels.
                cancelDialogListener.onCancel();
                cancelDialogListener = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the overlay is visible, back dismisses it instead of leaving the activity.
        if (mProgressView.getVisibility() == View.VISIBLE) {
            hideProgress();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop()
    {
        if (cancelDialogListener != null)
            cancelDialogListener = null;
        // Opens the window in which fragment transactions should be avoided; onStart closes it
        // again.
        isSaveInstanceCalled = true;
        super.onStop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // Only touches higher on screen than the value getHeightPart(0.8f) returns can dismiss the
        // snackbar; lower touches leave it shown.
        if (ev.getRawY() < App.getScreenInfo().getHeightPart(0.8f))
        {
            View v = getCurrentFocus();
            if ( v != null && (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE))
                SnackBarUtil.getInstance().hideSnackBar();
        }
        // The event is always passed on, so hiding the snackbar never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        isSaveInstanceCalled = false;
    }

    public interface OnCancelDialogListener
    {
        void onCancel();
    }
}
