/*
 * Binds one Artist to a list row: title, track-count subtitle, a circle-cropped cover loaded by
 * Glide, a row tap that opens the artist page, and a play/pause button. The button is tied to a
 * queue description built from the artist. Tapping it toggles playback when that queue is already
 * the player's current one, and otherwise starts it. ButterKnife binds the views once in the
 * constructor, so attach can run again on a recycled holder and simply overwrites the text, the
 * image and both click listeners.
 */
package music.tele2.ru.tele2.adapters.artist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.SquareImageView;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.transformations.CropCircleTransformation;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;

public class ArtistHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_artist) SquareImageView mImage;
    @BindView(R.id.text_title_artist) FontedTextView mTitle;
    @BindView(R.id.text_subtitle_artist) FontedTextView mSubtitle;
    @BindView(R.id.button_artist_play) PlayPauseImageView mPlay;

    public ArtistHolder(View holderView) {
        super(holderView);
        ButterKnife.bind(this, holderView);
    }

    /**
     * Every view and both listeners are replaced on each call, so a recycled row never keeps the
     * previous artist's handlers; the lambdas capture only this call's artist and queue info.
     */
    public void attach(Artist artist) {
        mTitle.setText(artist.getTitle());
        mSubtitle.setText(FormatStringUtils.getFormattedTracksCount(artist.getTracksCount()));

        // Asks ImageResizer for the 300x300_cr variant of the image URL, shows the rounded
        // placeholder while loading and on error, then crops the bitmap to a circle.
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(artist.getImg(), "300x300_cr"))
                .placeholder(R.drawable.ic_placeholder_rounded)
                .error(R.drawable.ic_placeholder_rounded)
                .bitmapTransform(new CropCircleTransformation(App.get()))
                .into(mImage);

        itemView.setOnClickListener(view -> {
            // The title is posted on the bus as a search event before navigating; the row's
            // context must be a CoreActivity for the cast below to succeed.
            RxBus.getInstance().send(new SearchEntity(artist.getTitle()));
            ArtistFragment.start((CoreActivity) itemView.getContext(), artist);
        });

        // The queue info is created once per bind and shared by the button state and the click
        // handler; it is set before changeState so the icon reflects this artist's queue.
        PlayerQueueAppInfo playerQueueAppInfo = artist.generateQueueInfo();
        mPlay.setCurrentQueueAppInfo(playerQueueAppInfo);
        mPlay.changeState();
        mPlay.setOnClickListener(view -> {
            // Matching by equals against the player's current queue means this artist is already
            // loaded, so only pause/resume is toggled; any other queue goes through asyncPlay.
            if (playerQueueAppInfo.equals(PlayerController.getQueueInfo())) {
                PlayerController.togglePlayPause();
            } else {
                mPlay.asyncPlay();
            }
        });
    }
}
