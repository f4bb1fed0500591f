/*
 * Song list adapter for the album screen that puts one album header row before the songs. Adapter
 * position 0 is the header (view type 8), and every later position maps to song index position
 * minus HEADER_COUNT. The item count and prevPos are both shifted by that same one row, and queue
 * info for playback wraps the album with the album type.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueType;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;

public class AlbumSongAdapter extends SongsAdapter {

    public static final int HEADER_COUNT = 1;

    private Album album;
    private WeakReference<CatalogHeaderClickListener> headerClickListenerWR;


    public AlbumSongAdapter(@NonNull List<Song> initData,
                            SongClickListener listener,
                            Album album,
                            CatalogHeaderClickListener headerClickListener,
                            String screenName) {
        super(initData, listener, screenName);
        this.album = album;
        // album must be non-null; it is given the same list shown here, so the header and the
        // queue info see these songs.
        this.album.setSongList(initData);
        this.headerClickListenerWR = new WeakReference<>(headerClickListener);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent creates a holder for every type; for the header type it is replaced by one
        // inflated from the album header layout.
        RecyclerView.ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        View view;
        switch (viewType) {
            case 8:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_album, parent, false);
                viewHolder = new HeaderAlbumHolder(view);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A song at adapter position 3 is bound as list index 2; the header at position 0 also
        // reaches the parent, with -1.
        super.onBindViewHolder(holder, position - HEADER_COUNT);

        if (holder instanceof HeaderAlbumHolder) {
            ((HeaderAlbumHolder) holder).attach(album, headerClickListenerWR, provideQueueInfo());
        }
    }


    @Override
    public int getItemCount() {
        return super.getItemCount() + HEADER_COUNT;
    }


    @Override
    protected void initPrev(List<Song> initData) {
        if (initData != null) {
            // With 5 songs prevPos becomes 5 + 1 = 6; with null data the old prevPos is only
            // increased by one.
            prevPos = initData.size();
        }

        prevPos += HEADER_COUNT;
    }


    @Override
    public int getItemViewType(int position) {
        int type;

        switch (position) {
            case 0:
                type = 8;
                break;
            default:
                type = 1;
                break;
        }
        return type;
    }


    @Override
    protected void updateInternal() {
        // prevPos equal to HEADER_COUNT means only the header row is counted, for example after
        // initPrev on an empty list (0 + 1 = 1), and the whole adapter is refreshed instead of
        // using the parent's update.
        if (prevPos == HEADER_COUNT) {
            notifyDataSetChanged();
        } else {
            super.updateInternal();
        }
    }


    @Override
    protected PlayerQueueAppInfo createQueueInfo() {
        return new PlayerQueueAppInfo(album, PlayerQueueType.TYPE_FROM_ALBUM);
    }
}
