/*
 * Base list row that owns a presenter of type T: bindPresenter either reuses a given presenter or
 * lets a subclass inject one through initDagger, then runs the initView and sendRequest hooks;
 * unbindPresenter destroys the presenter and forgets it.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter;

import android.view.View;

import butterknife.ButterKnife;

import javax.inject.Inject;

import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.mvp.MvpBaseHolder;

public class CatalogBaseHolder<T extends BasePresenter, S> extends MvpBaseHolder<T>{

    @Inject
    protected T presenter;

    public CatalogBaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public T bindPresenter(T presenter) {
        if (presenter == null){
            initDagger();
        } else {
            this.presenter = presenter;
        }
        initView();
        sendRequest();
        // Returning the field lets the caller keep the presenter and pass it back on a later bind,
        // which skips injection.
        return this.presenter;
    }

    @Override
    public void unbindPresenter() {
        super.unbindPresenter();
        // The null check allows unbinding twice or before any bind.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    protected void initDagger(){ }
    protected void initView(){}
    protected void sendRequest(){}

}
