/*
 * Shows a two-row, sideways-scrolling grid of top-rated artists inside a catalog list item. The
 * holder binds its views with ButterKnife and builds its own Dagger component, which injects a
 * presenter whose view is this holder. It then asks that presenter to load artists. The presenter
 * sends each loaded page back through attach, which passes the list to the carousel adapter.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.artist.CarouselArtistAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.VerticalDecoration;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistView;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger.DaggerMusicArtistComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger.MusicArtistModule;

public class CatalogArtistHolder extends CatalogBaseHolder<ArtistPresenter, Artist> implements ArtistView {

    @BindView(R.id.recycler_artist_items)
    RecyclerView mRecycler;
    @BindDimen(R.dimen.music_artist_decorator_margin)
    int mDecoratorMargin;

    private CarouselArtistAdapter mAdapter;
    private VerticalDecoration mDecoration;

    public CatalogArtistHolder(View itemView) {
        super(itemView);
        // Fills mRecycler and mDecoratorMargin, which initView and sendRequest read.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initDagger() {
        DaggerMusicArtistComponent
                .builder()
                .appComponent(App.getNetComponent())
                .musicArtistModule(new MusicArtistModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void sendRequest() {
        // The recycler is passed through the presenter to the model's pagination builder.
        presenter.sendTopRatedArtists(mRecycler);
    }

    @Override
    protected void initView() {
        super.initView();
        // Span count 2 with horizontal orientation gives two rows that fill column by column and
        // scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.get(), 2, GridLayoutManager.HORIZONTAL, false);
        // The adapter starts with null data; artists arrive later through attach.
        mAdapter = new CarouselArtistAdapter(null);
        // The guard means repeated initView calls add the decoration only once. RecyclerView
        // stacks every added decoration, so a second one would double the margins.
        if (mDecoration == null) {
            mDecoration = new VerticalDecoration(mDecoratorMargin);
            mRecycler.addItemDecoration(mDecoration);
        }
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void attach(List<Artist> artistList) {
        // This runs on the Android main thread because the presenter observes on that scheduler.
        mAdapter.updateData(artistList);
    }
}
