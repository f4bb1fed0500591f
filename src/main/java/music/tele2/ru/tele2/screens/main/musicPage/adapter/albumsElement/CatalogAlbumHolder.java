/*
 * Shows top-rated albums in a horizontally scrolling two-row grid inside a catalog list row. The
 * holder gets its presenter from a per-holder Dagger component and passes the presenter its
 * RecyclerView, so paging can follow scrolling. Each loaded page comes back through attach, which
 * forwards the albums to the carousel adapter. initView has to run before attach, because attach
 * uses the adapter that initView creates.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.album.AlbumsAdapter;
import music.tele2.ru.tele2.adapters.album.CarouselAlbumsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger.DaggerMusicAlbumComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger.MusicAlbumModule;

public class CatalogAlbumHolder extends CatalogBaseHolder<AlbumPresenter,Album> implements AlbumView{

    @BindView(R.id.recycler_album_items)
    protected RecyclerView mRecycler;
    @BindInt(R.integer.span_grid_count)
    int mSpanCount;
    @BindDimen(R.dimen.music_album_decorator_margin)
    int mDecoratorMargin;
    protected AlbumsAdapter carouselAlbumsAdapter;

    public CatalogAlbumHolder(View itemView) {
        super(itemView);
        // ButterKnife fills mRecycler and the two resource ints from itemView once the base
        // constructor has returned.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initDagger() {
        // A new component is built on every call, so each holder gets its own presenter, model and
        // subscription set. The holder itself is handed to the module as the AlbumView that
        // receives results.
        DaggerMusicAlbumComponent.builder()
                .appComponent(App.getNetComponent())
                .musicAlbumModule(new MusicAlbumModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // A span count of 2 with horizontal orientation lays the items out in two rows that scroll
        // sideways.
        final GridLayoutManager layoutManager =new GridLayoutManager(App.get(),2,GridLayoutManager.HORIZONTAL,false);
        mRecycler.setLayoutManager(layoutManager);
        carouselAlbumsAdapter =new CarouselAlbumsAdapter();
        mRecycler.setAdapter(carouselAlbumsAdapter);
    }

    @Override
    protected void sendRequest() {
        // The RecyclerView is passed down so the model's paging can react to it.
        presenter.sendTopRatedAlbums(mRecycler);
    }

    @Override
    public void attach(List<Album> albumList) {
        carouselAlbumsAdapter.updateData(albumList);
    }
}
