/*
 * Adds nothing to the base list presenter; it only fixes the item type to Song and the view and
 * model to the offline songs ones.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.core;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.core.BaseItemsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class OfflineSongsListPresenter extends BaseItemsListPresenter<Song, OfflineSongsListView, OfflineSongsListModel> {


    public OfflineSongsListPresenter(RxSchedulers rxSchedulers, OfflineSongsListModel model, OfflineSongsListView view, CompositeDisposable subscriptions) {
        super(rxSchedulers, model, view, subscriptions);
    }
}
