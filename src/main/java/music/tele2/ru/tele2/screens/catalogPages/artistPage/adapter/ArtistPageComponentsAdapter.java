/*
 * Lays out the artist page as one list: once an artist is known, four header rows sit ahead of the
 * songs held by the parent SongsAdapter, and each song position is shifted by the header count
 * before it reaches the parent. While the artist is null, headerCount stays 0 and the list is
 * songs only; updateHeaders adds the headers later. The carousel hands back one AlbumPresenter
 * that is kept across rebinds, and onDestroy releases it.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.headers.HeaderHolder;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.ArtistAlbumsHolder;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;

public class ArtistPageComponentsAdapter extends SongsAdapter {

    public static final int HEADER_CAROUSEL_POSITION = 2;
    /**
     * Number of header rows once an artist is set; ArtistModel also passes it to the paging tool.
     */
    public static final int HEADER_COUNT = 4;

    /**
     * Changing it shifts every song row, which is why updateHeaders follows it with a full
     * refresh.
     */
    private int headerCount = 0;
    private Artist artist;
    private String artistId;
    /**
     * Index 0 is the albums title and count, index 1 the songs title and count.
     */
    private List<Pair<String, Integer>> headerList;
    /**
     * Held weakly so the adapter does not keep the listener alive.
     */
    private WeakReference<CatalogHeaderClickListener> artistListenerWR;
    /**
     * Null until the first carousel bind, and null again after onDestroy.
     */
    private AlbumPresenter albumPresenter;

    public ArtistPageComponentsAdapter(List<Song> songList,
                                       SongClickListener listener,
                                       Artist artist,
                                       String artistId,
                                       CatalogHeaderClickListener artistHeaderClickListener,
                                       String screenName) {
        super(songList, listener, screenName);
        this.artist = artist;
        this.artistId = artistId;
        artistListenerWR = new WeakReference<>(artistHeaderClickListener);
        if (artist != null) {
            initHeaders();
        }
    }

    private void initHeaders() {
        headerList = new ArrayList<>();
        final Pair<String, Integer> albumHeader = new Pair<>(App.getAppString(R.string.artist_albums), artist.getAlbumsCount());
        final Pair<String, Integer> songHeader = new Pair<>(App.getAppString(R.string.music_track_header), artist.getTracksCount());
        headerList.add(albumHeader);
        headerList.add(songHeader);
        headerCount = HEADER_COUNT;
    }

    /**
     * Null is ignored and the earlier headers stay. A full refresh is needed because headerCount
     * can go from 0 to 4, moving every song down four rows.
     */
    public void updateHeaders(Artist artist) {
        if (artist != null) {
            this.artist = artist;
            initHeaders();
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts from the parent's holder so song rows keep it; the cases below replace it only
        // for header types.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        View v;
        switch (viewType) {
            case 7:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_artist, parent, false);
                holder = new HeaderArtistHolder(v);
                break;
            case 5:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_elements, parent, false);
                holder = new HeaderAlbumTitleHolder(v);
                break;
            case 6:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_elements_disabled, parent, false);
                holder = new HeaderHolder(v);
                break;
            case 10:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artist_albums, parent, false);
                holder = new ArtistAlbumsHolder(v, null, artistId);
                break;

        }

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position - headerCount);

        // HeaderAlbumTitleHolder must be tested before HeaderHolder, which it extends; in the
        // other order, row 1 would read headerList.get(-1) and throw. Row 1 takes entry 0 and row
        // 3 takes entry 1.
        if (holder instanceof HeaderAlbumTitleHolder) {
            ((HeaderAlbumTitleHolder) holder).attach(headerList.get(position - 1), artist);
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).attach(headerList.get(position - 2));
        } else if (holder instanceof HeaderArtistHolder) {
            ((HeaderArtistHolder) holder).attach(artist, artistListenerWR, provideQueueInfo());
        } else if (holder instanceof ArtistAlbumsHolder) {
            // The presenter returned is kept and passed back on the next bind.
            albumPresenter = ((ArtistAlbumsHolder) holder).bindPresenter(albumPresenter);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The carousel's next bind starts a new paging stream: the old one stops here.
        if (holder instanceof ArtistAlbumsHolder) {
            ((ArtistAlbumsHolder) holder).unbindPresenter();
        }
    }


    @Override
    public int getItemCount() {
        // With an artist and 20 songs this is 24.
        return super.getItemCount() + headerCount;
    }

    @Override
    protected void initPrev(List<Song> data) {
        // prevPos, a parent field, becomes the adapter row count: 20 songs give 24. With null
        // data, the headers are added to the old value.
        if (data != null) {
            prevPos = data.size();
        }
        prevPos += headerCount;
    }

    // Rows 0-3: artist header, albums title, albums carousel, songs title; songs follow
    @Override
    public int getItemViewType(int position) {
        int type;
        switch (position < headerCount ? position : -1) {
            case 0:
                type = 7;
                break;
            case 1:
                type = 5;
                break;
            case 2:
                type = 10;
                break;
            case 3:
                type = 6;
                break;
            default:
                type = 1;
        }

        return type;
    }

    @Override
    protected void updateInternal() {
        // A value equal to HEADER_COUNT means only headers were counted before, so the whole list
        // is refreshed instead of using the parent's update.
        if (prevPos == HEADER_COUNT) {
            notifyDataSetChanged();
        } else {
            super.updateInternal();
        }
    }

    @Override
    protected PlayerQueueAppInfo createQueueInfo() {
        return new PlayerQueueAppInfo(artist, 3);
    }

    public void onDestroy() {
        if(albumPresenter != null) {
            albumPresenter.onDestroy();
            albumPresenter = null;
        }
    }
}
