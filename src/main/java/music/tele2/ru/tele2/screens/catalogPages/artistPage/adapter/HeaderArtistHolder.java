/*
 * Fills the artist card at the top of the artist page: a circular photo, the name, a summary line
 * with track and album counts, and the favourite icon, with the listener and queue info passed on
 * to HeaderPlayingHolder. A favourite tap toggles the stored artist through FavAddUtil and
 * repaints the icon from the result.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.transformations.CropCircleTransformation;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class HeaderArtistHolder extends HeaderPlayingHolder<Artist> {

    @BindView(R.id.image_artist)
    ImageView mImageArtist;

    @BindView(R.id.text_artist_title)
    FontedTextView mArtistTitle;

    @BindView(R.id.buttom_image_add_fav)
    ImageView mAddFav;

    @BindView(R.id.button_share)
    ImageView mShare;

    @BindView(R.id.text_artist_title_top)
    FontedTextView mTitleTop;

    /**
     * Set by attach and read by clickFav, so a favourite tap acts on the last bound artist.
     */
    private Artist artist;

    public HeaderArtistHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through HeaderArtistHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void attach(Artist artist, WeakReference<CatalogHeaderClickListener> clickListenerWR, PlayerQueueAppInfo playerQueueAppInfo) {
        super.attach(artist, clickListenerWR, playerQueueAppInfo);
        this.artist = artist;

        // Requests the 300x300_cr variant from ImageResizer; one rounded placeholder covers both
        // loading and failure, and the image is cropped to a circle.
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(artist.getImg(), "300x300_cr"))
                .placeholder(R.drawable.ic_placeholder_rounded)
                .error(R.drawable.ic_placeholder_rounded)
                .bitmapTransform(new CropCircleTransformation(App.get()))
                .into(mImageArtist);

        mArtistTitle.setText(artist.getTitle());
        mTitleTop.setText(String.format(App.getAppString(R.string.artist_top_title), FormatStringUtils.getFormattedTracksCount(artist.getTracksCount()), FormatStringUtils.getFormattedAlbumsCount(artist.getAlbumsCount())));

        // Read from FavUtil on every bind, so a reused holder shows the new artist's state.
        changeFavState(FavUtil.getInstance().isInFav(artist));
    }

    @Override
    protected void clickFav() {
        // toggle returns the new state, which drives both the statistics event and the icon.
        boolean isFav = FavAddUtil.getInstance().toggle(artist);
        sendFavStat(isFav, "Artist");
        changeFavState(isFav);
    }

    @Override
    protected String getPlayingType() {
        return "Artist";
    }

    @Override
    protected String getScreenName() {
        return "Artist Page";
    }
}
