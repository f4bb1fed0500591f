/*
 * Presenter for the tag screen that adds no behaviour of its own: all loading and view handling
 * come from BaseItemsListPresenter, bound to Playlist items, the tag view and the tag model.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.core.BaseItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class PlaylistsByTagPresenter extends BaseItemsListPresenter<Playlist, PlaylistsByTagView, PlaylistsByTagModel> {
    /**
     * The module creates a new CompositeDisposable for each presenter and passes it up here.
     */
    public PlaylistsByTagPresenter(RxSchedulers schedulers, PlaylistsByTagModel model, PlaylistsByTagView view, CompositeDisposable sub) {
        super(schedulers, model, view, sub);
    }
}
