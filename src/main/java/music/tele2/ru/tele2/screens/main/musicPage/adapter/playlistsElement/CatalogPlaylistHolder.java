/*
 * Shows a two-row, sideways-scrolling grid of catalog playlists inside a music-page list item, and
 * acts as the PlaylistView for its own PlaylistPresenter. The constructor binds the views through
 * Butter Knife. initDagger builds a MusicPlaylistComponent for this holder, which injects the
 * presenter. sendRequest hands the RecyclerView to the presenter so that paging can follow
 * scrolling. Each list the presenter loads comes back through attach and goes to the adapter.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.playlist.CarouselPlaylistAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistView;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger.DaggerMusicPlaylistComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger.MusicPlaylistModule;

public class CatalogPlaylistHolder extends CatalogBaseHolder<PlaylistPresenter, Playlist> implements PlaylistView {

    @BindView(R.id.recycler_playlists_items)
    RecyclerView mRecycler;
    @BindDimen(R.dimen.music_album_decorator_margin)
    int mDecoratorMargin;

    private CarouselPlaylistAdapter mAdapter;

    @Override
    protected void initDagger() {
        // The module receives this holder as the view, so the presenter built here calls attach on
        // this same instance.
        DaggerMusicPlaylistComponent.builder()
                .appComponent(App.getNetComponent())
                .musicPlaylistModule(new MusicPlaylistModule(this))
                .build()
                .inject(this);
    }

    public CatalogPlaylistHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void sendRequest() {
        presenter.sendTopRatedPlaylists(mRecycler);
    }

    @Override
    protected void initView() {
        super.initView();
        // With HORIZONTAL orientation, the span count of 2 is the number of rows, so items fill
        // column by column and scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.get(), 2, GridLayoutManager.HORIZONTAL, false);
        mAdapter = new CarouselPlaylistAdapter(null);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void attach(List<Playlist> albumList) {
        mAdapter.updateData(albumList);
    }
}
