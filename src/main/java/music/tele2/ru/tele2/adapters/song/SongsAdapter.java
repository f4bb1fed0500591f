/*
 * A paginated RecyclerView adapter for songs. Every position reports view type 1.
 * onCreateViewHolder inflates item_song, lets addParamsToView adjust it and builds the holder
 * through createSongHolder. onBindViewHolder passes each holder its song, its position, the whole
 * element list and a queue info that is created lazily. Subclasses can change the layout, the
 * holder type and the queue info by overriding those hooks.
 */
package music.tele2.ru.tele2.adapters.song;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.CarouselParams;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.utils.pagination.PaginationAdapter;

public class SongsAdapter extends PaginationAdapter<Song, RecyclerView.ViewHolder> implements CarouselParams{

    /**
     * Weak, so createSongHolder may pass null to holders, which then stop pagination on click
     * instead of calling back.
     */
    protected WeakReference<SongClickListener> songClickListener;
    protected String screenName;
    protected PlayerQueueAppInfo queueAppInfo;


    public SongsAdapter(SongClickListener clickListener, String screenName) {
        songClickListener = new WeakReference<>(clickListener);
        this.screenName = screenName;
    }

    public SongsAdapter(List<Song> songs, SongClickListener songClickListener, String screenName) {
        super(songs);
        this.songClickListener = new WeakReference<>(songClickListener);
        this.screenName = screenName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 1 is handled; any other view type would return null, but getItemViewType never
        // produces one.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 1) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false);
            addParamsToView(v);
            holder = createSongHolder(v);

        }
        return holder;
    }

    protected SongHolder createSongHolder(View view){
        return new SongHolder(view, songClickListener.get(), screenName);
    }



    @Override
    public void addParamsToView(View view) {}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The full elements list is passed, so a click on position 3 plays the whole list starting
        // at its fourth song.
        if(holder instanceof SongHolder)
            ((SongHolder) holder).attach(elements.get(position), position, elements, provideQueueInfo());

    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Created on the first bind and reused afterwards, so all holders share one instance.
     */
    public PlayerQueueAppInfo provideQueueInfo() {
        if(queueAppInfo == null) queueAppInfo = createQueueInfo();
        return queueAppInfo;
    }

    /**
     * Subclasses override this to supply their own queue info.
     */
    protected PlayerQueueAppInfo createQueueInfo(){
        return new PlayerQueueAppInfo(null, 0);
    }
}
