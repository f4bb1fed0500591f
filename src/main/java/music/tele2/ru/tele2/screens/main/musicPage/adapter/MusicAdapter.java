/*
 * Lays out the music main page as a RecyclerView list: row 0 is always a header, and each
 * non-empty section of the TodayBest (albums, tracks, artists, chart, playlists) gets one row
 * holding that whole section. The constructor builds a position-to-type map once, and getItemCount
 * and getItemViewType read it. onCreateViewHolder picks layout and holder by type, and
 * onBindViewHolder hands the matching list to that holder. The map is fixed at construction, so
 * later changes to the TodayBest are not reflected until a new adapter is built.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.mainPage.TodayBest;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.CatalogAlbumHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.CatalogArtistHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.CatalogChartHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.CatalogPlaylistHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.CatalogSongHolder;
import music.tele2.ru.tele2.utils.mvp.MvpBaseHolder;

public class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TodayBest todayBest;
    /**
     * Maps positions 1..n to row types; the positions are contiguous because generateMap
     * increments the counter only after a put.
     */
    private SparseIntArray elementHelperMap;

    /**
     * Row type codes; TYPE_HEADER is 0, which is also what SparseIntArray.get returns for a
     * position with no entry.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ALBUM = 1;
    private static final int TYPE_SONG = 2;
    private static final int TYPE_ARTIST = 3;
    private static final int TYPE_PLAYLIST = 4;
    private static final int TYPE_CHART = 5;

    public MusicAdapter(TodayBest todayBest) {
        this.todayBest = todayBest;
        generateMap();
    }

    @Override
    public MvpBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a type outside the six codes, and getItemViewType yields only these
        // codes.
        MvpBaseHolder holder = null;
        View v;

        switch (viewType) {
            case TYPE_HEADER:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_music_header, parent, false);
                holder = new EmptyHeaderHolder(v);
                break;
            case TYPE_ALBUM:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_albums_element, parent, false);
                holder = new CatalogAlbumHolder(v);
                break;
            case TYPE_SONG:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_songs_element, parent, false);
                holder = new CatalogSongHolder(v);
                break;
            case TYPE_ARTIST:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_artists_element, parent, false);
                holder = new CatalogArtistHolder(v);
                break;
            case TYPE_PLAYLIST:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playlists_element, parent, false);
                holder = new CatalogPlaylistHolder(v);
                break;
            case TYPE_CHART:
                // Chart rows reuse the songs layout but get their own holder.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_songs_element, parent, false);
                holder = new CatalogChartHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Runs the holder's initView hook on every bind, before the section data is attached; the
        // header holder is not a CatalogBaseHolder and skips this step.
        if (holder instanceof CatalogBaseHolder){
            ((CatalogBaseHolder) holder).initView();
        }
        // The type comes from the same map that onCreateViewHolder used, so each cast below
        // matches the holder created for that type.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                ((EmptyHeaderHolder) holder).attach(todayBest.getTitle());
                break;
            case TYPE_ALBUM:
                ((CatalogAlbumHolder) holder).attach(todayBest.getAlbums());
                break;
            case TYPE_SONG:
                ((CatalogSongHolder) holder).attach(todayBest.getTracks());
                break;
            case TYPE_ARTIST:
                ((CatalogArtistHolder) holder).attach(todayBest.getArtists());
                break;
            case TYPE_PLAYLIST:
                ((CatalogPlaylistHolder) holder).attach(todayBest.getPlaylists());
                break;
            case TYPE_CHART:
                ((CatalogChartHolder) holder).attach(todayBest.getChart());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Header plus one row per non-empty section: with albums and playlists present and the
        // rest empty, the map size is 2 and the count is 3.
        return elementHelperMap.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            // Position 0 is handled above, so map lookups only see mapped positions.
            return elementHelperMap.get(position);
        }
    }

    // Position 0 is the header; each non-empty section takes the next position in this order.
    private void generateMap() {
        // Example: empty albums, tracks and artists present, empty chart and playlists present
        // give {1: SONG, 2: ARTIST, 3: PLAYLIST}.
        elementHelperMap = new SparseIntArray();
        int counter = 1;

        if (!isEmpty(todayBest.getAlbums())) {
            elementHelperMap.put(counter, TYPE_ALBUM);
            counter++;
        }

        if (!isEmpty(todayBest.getTracks())) {
            elementHelperMap.put(counter, TYPE_SONG);
            counter++;
        }

        if (!isEmpty(todayBest.getArtists())) {
            elementHelperMap.put(counter, TYPE_ARTIST);
            counter++;
        }

        // Chart emptiness comes from TodayBest's own check rather than isEmpty, and the chart row
        // comes before playlists.
        if (!todayBest.isChartEmpty()) {
            elementHelperMap.put(counter, TYPE_CHART);
            counter++;
        }

        if (!isEmpty(todayBest.getPlaylists())) {
            elementHelperMap.put(counter, TYPE_PLAYLIST);
            counter++;
        }
    }

    /**
     * Treats null the same as an empty list, so a missing section simply gets no row.
     */
    private boolean isEmpty(List list){
        return list == null || list.isEmpty();
    }
}
