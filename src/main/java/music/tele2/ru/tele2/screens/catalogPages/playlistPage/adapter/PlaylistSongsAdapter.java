/*
 * Extends the song list adapter with one playlist header row at adapter position 0, shifting every
 * song position by HEADER_COUNT. Position 0 has view type 9 and gets a HeaderPlaylistHolder. The
 * rest use type 1 and song holders, which become SongCustomPlaylistHolder when the current user
 * owns the playlist. Binding, item count, removal notices, the previous-size counter and the queue
 * info all add or subtract the same offset.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.utils.prefs.Preferences;

public class PlaylistSongsAdapter extends SongsAdapter {

    /**
     * Rows before the first song; every position conversion in this class uses it.
     */
    public static final int HEADER_COUNT = 1;
    private Playlist playlist;
    /**
     * Weak, so the adapter does not keep the header listener alive; the header holder receives
     * this same reference.
     */
    private WeakReference<CatalogHeaderClickListener> headerWeakReference;

    public PlaylistSongsAdapter(List<Song> songList, SongClickListener songClickListener, Playlist playlist,
                                CatalogHeaderClickListener catalogHeaderClickListener, String screenName) {
        super(songList, songClickListener, screenName);
        this.playlist = playlist;
        headerWeakReference = new WeakReference<>(catalogHeaderClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The superclass holder is built for every type and replaced only for the header type.
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        switch (viewType){
            // playlist header view type
            case 9:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_playlist, parent, false);
                holder = new HeaderPlaylistHolder(v);
                break;
        }

        return holder;
    }

    @Override
    protected SongHolder createSongHolder(View v) {
        // Same ownership test as the header holder, so owned playlists get the playlist-aware
        // context menu.
        return (Preferences.getInstance().getUserId() == playlist.getOwnerId().intValue())
                ? new SongCustomPlaylistHolder(v, songClickListener.get(), screenName, playlist)
                : super.createSongHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Adapter position 3 becomes song index 2, and the header at position 0 is passed on as
        // -1.
        super.onBindViewHolder(holder, position - HEADER_COUNT);

        if (holder instanceof HeaderPlaylistHolder) {
            ((HeaderPlaylistHolder) holder).attach(playlist, headerWeakReference, provideQueueInfo());
        }
    }

    @Override
    public int getItemCount() {
        // For example, three songs give four rows.
        return super.getItemCount() + HEADER_COUNT;
    }

    @Override
    protected void initPrev(List<Song> data) {
        // Stores the song count plus the header; for example, 5 songs give 6.
        if (data != null) prevPos = data.size();
        prevPos += HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        switch (position) {
            case 0:
                // playlist header
                type = 9;
                break;
            case 1:
            default:
                // song
                type = 1;
                break;
        }
        return type;
    }

    @Override
    protected void updateInternal() {
        // prevPos equal to HEADER_COUNT means the list previously held no songs, so the whole set
        // is refreshed instead of using the superclass update.
        if (prevPos == HEADER_COUNT) {
            notifyDataSetChanged();
        } else {
            super.updateInternal();
        }
    }

    @Override
    protected PlayerQueueAppInfo createQueueInfo() {
        // The queue info is built with the header count alongside the playlist.
        return new PlayerQueueAppInfo(playlist, HEADER_COUNT);
    }

    @Override
    public void findAndRemove(Song obj) {
        // Index 2 in elements is reported as adapter position 3; a song not in the list changes
        // nothing.
        int position = elements.indexOf(obj);
        if (position >= 0) {
            elements.remove(position);
            notifyItemRemoved(position + HEADER_COUNT);
        }
    }
}
