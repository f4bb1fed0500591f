/*
 * Fills one album row. The cover loads through Glide, is center-cropped and then rounded by
 * mRadius, and the title is set. The artist either fills the subtitle or the subtitle is hidden,
 * as set by setShowSubtitle before attach. Tapping the row sends a SearchEntity with the album
 * title on RxBus and then opens AlbumFragment. The play button compares this album's queue info
 * with the player's current one to decide what a tap does.
 */
package music.tele2.ru.tele2.adapters.album;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.transformations.RoundedCornersTransformation;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;

public class AlbumHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_album)
    ImageView mImageAlbum;

    @BindView(R.id.button_album_play)
    PlayPauseImageView mPlay;

    @BindView(R.id.text_title_album)
    TextView mTextTitleAlbum;

    @BindView(R.id.text_music_subtitle)
    TextView mTextMusicSubtitle;

    @BindDimen(R.dimen.border_image_simple_radius)
    int mRadius;

    private boolean showSubtitle = true;

    public AlbumHolder(View itemView) {
        super(itemView);
        // Fills the bound views and mRadius from itemView; attach relies on them being set.
        ButterKnife.bind(this, itemView);
    }

    public void attach(Album album) {
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(album.getImg(), "300x300_cr"))//todo размер?
                .placeholder(R.drawable.ic_placeholder_medium_rounded)
                .error(R.drawable.ic_placeholder_medium_rounded)
                .bitmapTransform(
                        new CenterCrop(App.get()),
                        new RoundedCornersTransformation(
                                App.get(), mRadius, 0))
                .into(mImageAlbum);
        mTextTitleAlbum.setText(album.getTitle());
        if (showSubtitle) mTextMusicSubtitle.setText(album.getArtist());
        else mTextMusicSubtitle.setVisibility(View.GONE);
        itemView.setOnClickListener(view -> {
            RxBus.getInstance().send(new SearchEntity(album.getTitle()));
            // The row's context is cast to CoreActivity, so a click from any other context throws
            // ClassCastException.
            AlbumFragment.start((CoreActivity) itemView.getContext(), album);
        });

        PlayerQueueAppInfo playerQueueAppInfo = album.generateQueueInfo();
        mPlay.setCurrentQueueAppInfo(album.generateQueueInfo());
        mPlay.changeState();
        mPlay.setOnClickListener(v -> {
            // If the player's current queue info equals this album's, the tap toggles play and
            // pause; otherwise the tap is handed to mPlay.asyncPlay.
            if (playerQueueAppInfo.equals(PlayerController.getQueueInfo())) {
                PlayerController.togglePlayPause();
            } else {
                mPlay.asyncPlay();
            }
        });
    }

    public void setShowSubtitle(boolean showSubtitle) {
        this.showSubtitle = showSubtitle;
    }

}
