/*
 * Shows an artist's albums as a horizontal carousel inside a catalog row, reusing
 * CatalogAlbumHolder and supplying its own injection and adapter setup. The album list and artist
 * id are stored at construction and read later by the two overrides.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.util.List;

import music.tele2.ru.tele2.adapters.album.CarouselArtistAlbumsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger.ArtistAlbumsModule;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger.DaggerArtistAlbumsComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.CatalogAlbumHolder;

public class ArtistAlbumsHolder extends CatalogAlbumHolder {

    private List<Album> albumList;
    private String artistId;

    public ArtistAlbumsHolder(View itemView, List<Album> albumList, String artistId) {
        super(itemView);

        this.albumList = albumList;
        this.artistId = artistId;
    }

    @Override
    protected void initDagger() {
        // Builds a fresh component for each holder, passing this holder and its current artistId
        // to the module, then injects this holder.
        DaggerArtistAlbumsComponent.builder()
                .appComponent(App.getNetComponent())
                .artistAlbumsModule(new ArtistAlbumsModule(this, artistId))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // A horizontal layout that is not reversed makes the row scroll sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.get(), LinearLayoutManager.HORIZONTAL, false);
        mRecycler.setLayoutManager(linearLayoutManager);

        // The adapter is built from the album list given to the constructor.
        carouselAlbumsAdapter = new CarouselArtistAlbumsAdapter(albumList);
        mRecycler.setAdapter(carouselAlbumsAdapter);
    }
}
