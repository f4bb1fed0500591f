/*
 * Supplies the tag screen's view, model and presenter to Dagger. The module holds the fragment as
 * the view and the tag code given at construction, and it builds new model and presenter objects
 * on each call.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagModel;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagPresenter;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Модуль списка плейлистов, объединенных одним тегом
 */

@dagger.Module
public class PlaylistsByTagModule {

    /**
     * Passed unchanged to every model this module provides; it is null if the fragment had no
     * arguments.
     */
    private String tagCode;
    private PlaylistsByTagView view;

    public PlaylistsByTagModule(PlaylistsByTagView view, String tagCode) {
        this.tagCode = tagCode;
        this.view = view;
    }

    @Provides
    PlaylistsByTagView provideView() {
        // Returns the fragment given at construction; the view factory throws if this is null.
        return view;
    }

    @Provides
    public PlaylistsByTagPresenter providePresenter(RxSchedulers schedulers, PlaylistsByTagView view, PlaylistsByTagModel model) {
        // A new CompositeDisposable is created on each call; with the component's DoubleCheck
        // wrapper this happens once per component.
        CompositeDisposable subscriptions = new CompositeDisposable();
        return new PlaylistsByTagPresenter(schedulers, model, view, subscriptions);
    }

    @Provides
    public PlaylistsByTagModel provideModel(TagsApi catalogApi) {
        return new PlaylistsByTagModel(catalogApi, tagCode);
    }
}
