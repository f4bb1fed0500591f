/*
 * Concrete song holder for top-rated songs. It builds its own Dagger component, which gives it a
 * SongPresenter with this holder as the view. Its request asks that presenter for top-rated songs,
 * paged through the holder's recycler.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement;

import android.view.View;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger.DaggerMusicSongComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger.MusicSongModule;

/**
 * Holder for catalog {@link music.tele2.ru.tele2.adapters.song.CarouselSongsAdapter}
 */

public class CatalogSongHolder extends AbstractSongHolder<SongPresenter> implements SongView {

    public CatalogSongHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void initDagger() {
        // The component takes the app's shared component and a module wrapping this holder, then
        // sets the presenter field.
        DaggerMusicSongComponent.builder().appComponent(App.getNetComponent()).musicSongModule(new MusicSongModule(this)).build().inject(this);
    }

    @Override
    protected void sendRequest() {
        // Hands over the bound recycler; the model passes it to the paging builder.
        presenter.sendTopRatedSongs(mRecycler);
    }
}
