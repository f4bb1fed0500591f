/*
 * Binds one Playlist to a grid or carousel row: a rounded cover through Glide, the title, a
 * track-count subtitle, a play/pause button and a row tap that opens the playlist page. The
 * button's state and behaviour come from a queue description built from the playlist. A tap
 * toggles playback if that queue is the player's current one, and otherwise starts it. attach
 * replaces every view value and listener, so recycled holders can be rebound freely.
 */
package music.tele2.ru.tele2.adapters.playlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.transformations.PlaylistCoverTransformation;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.PlaylistFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;

public class PlaylistHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_album) ImageView mImageAlbum;
    /**
     * Both radii are pixel sizes filled at bind time from dimension resources; only cornerRadius
     * is used when loading the cover.
     */
    @BindDimen(R.dimen.border_image_simple_radius) int mRadius;
    @BindDimen(R.dimen.playlist_corner_radius) int cornerRadius;

    @BindView(R.id.button_album_play) PlayPauseImageView mPlay;
    @BindView(R.id.text_title_album) TextView mTextTitleAlbum;
    @BindView(R.id.text_music_subtitle) TextView mTextMusicSubtitle;

    public PlaylistHolder(View holderView) {
        super(holderView);
        ButterKnife.bind(this, holderView);
    }

    public void attach(Playlist playlist) {
        // Loads the 300x300_cr variant, shows the medium placeholder while loading and on error,
        // and rounds the corners by cornerRadius; RESULT keeps the transformed image in the disk
        // cache.
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(playlist.getImage(), "300x300_cr"))
                .placeholder(R.drawable.ic_placeholder_medium)
                .error(R.drawable.ic_placeholder_medium)
                .bitmapTransform(new PlaylistCoverTransformation(App.get(), cornerRadius))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(mImageAlbum);

        mTextTitleAlbum.setText(playlist.getTitle());
        mTextMusicSubtitle.setText(FormatStringUtils.getFormattedTracksCount(playlist.getItemsCount()));

        // One queue info per bind is shared by the button's state and its click handler, and it is
        // set before changeState so the icon matches this playlist.
        PlayerQueueAppInfo playerQueueAppInfo = playlist.generateQueueInfo();
        mPlay.setCurrentQueueAppInfo(playerQueueAppInfo);
        mPlay.changeState();
        mPlay.setOnClickListener(view -> {
            // If the player's current queue equals this playlist's queue, only play/pause is
            // toggled; any other queue is started through asyncPlay.
            if (playerQueueAppInfo.equals(PlayerController.getQueueInfo())) {
                PlayerController.togglePlayPause();
            } else {
                mPlay.asyncPlay();
            }
        });

        itemView.setOnClickListener(view -> {
            // The title is sent as a search event first; the row must be hosted in a CoreActivity
            // for the cast to succeed.
            RxBus.getInstance().send(new SearchEntity(playlist.getTitle()));
            PlaylistFragment.start((CoreActivity) itemView.getContext(), playlist);
        });
    }
}
