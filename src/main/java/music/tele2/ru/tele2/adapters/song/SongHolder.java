/*
 * Binds one song row. ButterKnife fills the annotated views in the constructor. attach shows the
 * title, the artist and a resized cover, then installs a row click handler. A click publishes the
 * title on the event bus, starts playback of the list at the clicked position and sends a play
 * statistic. It then either notifies the listener or stops song pagination. The more button opens
 * a context dialog for the bound song.
 */
package music.tele2.ru.tele2.adapters.song;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.List;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.progress.SongConstraintLayout;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.contextMenu.pageSong.ContextSongDialog;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;

public class SongHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_song_title)
    FontedTextView mTitle;
    @BindView(R.id.text_subtitle_song)
    FontedTextView mSubtitle;
    @BindView(R.id.image_song)
    ImageView mImageSong;
    @BindView(R.id.view_song_constraint)
    SongConstraintLayout mSongConstraintLayout;
    protected int position;
    protected Song song;
    /**
     * Held weakly, so once the listener is collected, get() returns null and clicks fall back to
     * stopping pagination.
     */
    WeakReference<SongClickListener> songClickListener;
    private String screenName;


    public SongHolder(View itemView, SongClickListener clickListener, String screenName) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        songClickListener = new WeakReference<>(clickListener);
        this.screenName = screenName;
    }


    /**
     * Must run before any click, because clickItem and onMoreClicked both read the song field set
     * here.
     */
    public void attach(Song song, int position, List<Song> songList, PlayerQueueAppInfo appInfo) {
        this.song = song;
        mTitle.setText(song.getTitle());
        mSubtitle.setText(song.getArtist());
        mSongConstraintLayout.setSong(song);

        // The cover is requested at the "100x100_cr" size through ImageResizer; the small
        // placeholder shows while loading and again if the load fails.
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(song.getImg(), "100x100_cr"))
                .placeholder(R.drawable.ic_placeholder_small)
                .error(R.drawable.ic_placeholder_small)
                .into(mImageSong);

        // The lambda captures this bind's position, list and queue info, so rebinding a recycled
        // holder replaces the handler with current values.
        itemView.setOnClickListener(view -> clickItem(position, songList, appInfo));
    }

    protected void clickItem(int position, List<Song> songList, PlayerQueueAppInfo appInfo) {
        RxBus.getInstance().send(new SearchEntity(song.getTitle()));
        // sendPlay reads the player service's selected item, so it runs after playSong.
        PlayerController.playSong(songList, position, appInfo);
        sendPlay();

        // Both the reference and its referent are checked, because the listener may have been
        // passed as null or collected.
        if (songClickListener != null && songClickListener.get() != null)
            songClickListener.get().onSongClicked(SongHolder.this);
        else SongPagination.getInstance().stopPagination();
    }

    /**
     * Maps the screen name to a statistic category. "Artist Page" and "Playlist Page" give
     * "Playlist", "Albums Page" gives "Album", and anything else gives "Song".
     */
    protected void sendPlay(){
        String screen = "Song";
        // A null String in a switch throws NullPointerException, so null is switched as an empty
        // string and falls to the default "Song".
        switch (screenName == null ? "" : screenName){
            case "Artist Page":
            case "Playlist Page":
                screen = "Playlist";
                break;
            case "Albums Page":
                screen = "Album";
                break;

        }

        // With a null screen name no statistic is sent at all, even though a category was
        // computed.
        if(screenName != null)
            StatsSender.sendPlaySongPlayer(screen, (Song)PlayerService.getSharedService().getSelectedItem(), screenName);
    }





    @OnClick(R.id.view_more_click)
    protected void onMoreClicked() {
        // The holder's context must be a CoreActivity, or this cast throws ClassCastException.
        ContextSongDialog.start((CoreActivity) itemView.getContext(), song);
    }


}
