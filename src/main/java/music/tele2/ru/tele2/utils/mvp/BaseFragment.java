/*
 * Base fragment that runs its subclass hooks in a fixed order when the view is created: injection,
 * fade transitions, layout inflation, ButterKnife binding, getArgs, then initViews. When the view
 * is destroyed it unbinds the views, hides the activity's progress and disposes every subscription
 * added through addDisposable. Progress calls cast the host to AbstractActivity, so the fragment
 * must live in one.
 */
package music.tele2.ru.tele2.utils.mvp;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import music.tele2.ru.tele2.screens.main.AbstractActivity;

public abstract class BaseFragment extends Fragment
{
    CompositeDisposable compositeDisposable;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        // Runs before anything else so fields injected by a subclass are ready for getArgs and
        // initViews.
        onDaggerInit();

        // Fade lives in android.transition, which exists only from Lollipop on; older devices get
        // no transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            setExitTransition(new Fade());
            setEnterTransition(new Fade());
        }

        @LayoutRes int layoutId = onLayoutCreate();
        View view = createView(layoutId, container);
        // Bound view fields are null until this line, which is why getArgs and initViews are
        // called after it.
        unbinder = ButterKnife.bind(this, view);

        getArgs();

        initViews();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Views are released here and bound again on the next onCreateView, because a fragment can
        // outlive its view.
        unbinder.unbind();

        hideProgress();

        // A disposed composite cannot take new subscriptions, which is why addDisposable creates a
        // fresh one after this.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();
    }

    protected void onDaggerInit() {}

    protected void getArgs()
    {

    }

    protected abstract void initViews();

    @LayoutRes
    protected abstract int onLayoutCreate();

    protected View createView(@LayoutRes int layout, ViewGroup container)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return LayoutInflater.from(getContext()).inflate(layout, container, false);
    }

    protected void addDisposable(Disposable disposable)
    {
        // Anything added to a disposed CompositeDisposable is disposed at once, so a new one is
        // made, e.g. after the view has been recreated.
        if (compositeDisposable == null || compositeDisposable.isDisposed())
            compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(disposable);
    }

    /**
     * Throws ClassCastException if the host activity is not an AbstractActivity.
     */
    public void showProgress(AbstractActivity.OnCancelDialogListener listener)
    {
        ((AbstractActivity)getActivity()).showProgress(listener);
    }

    public void hideProgress()
    {
        // Skipped when the fragment is not attached to an activity, because this also runs from
        // onDestroyView.
        if (getActivity() != null)
            ((AbstractActivity)getActivity()).hideProgress();
    }

}
