/*
 * Albums title row of the artist page: it shows the albums label and count, and a tap opens the
 * artist's album list.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter;

import android.support.v4.util.Pair;
import android.view.View;

import music.tele2.ru.tele2.adapters.headers.HeaderHolder;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.ArtistsAlbumsFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class HeaderAlbumTitleHolder extends HeaderHolder {

    HeaderAlbumTitleHolder(View itemView) {
        super(itemView);
    }

    public void attach(Pair<String, Integer> headerInfo, Artist artist) {
        super.attach(headerInfo);
        // The cast requires the row's context to be a CoreActivity; the artist id is read when the
        // tap happens.
        itemView.setOnClickListener(v -> ArtistsAlbumsFragment.start((CoreActivity) itemView.getContext(), artist.getArtistid()));
    }
}
