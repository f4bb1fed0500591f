/*
 * View holder for the album header row. attach fills the cover, title, artist subtitle and a
 * release-year and track-count line from the Album, then shows the favourite state. Clicks open
 * the artist page or the album context menu, or toggle the favourite, and each relies on attach
 * having stored album first. The item, header click listener and queue info are also passed on to
 * the parent HeaderPlayingHolder.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.custom.transformations.RoundedCornersTransformation;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder;
import music.tele2.ru.tele2.screens.contextMenu.pageAlbum.ContextAlbumDialog;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class HeaderAlbumHolder extends HeaderPlayingHolder<Album> {

    @BindView(R.id.image_album)
    ImageView mImageAlbum;

    @BindView(R.id.text_album_title)
    FontedTextView mTitle;

    @BindView(R.id.text_album_title_top)
    FontedTextView mTitleTop;

    @BindView(R.id.text_album_subtitle)
    FontedTextView mSubtitle;

    @BindView(R.id.button_album_more)
    ImageView mButtonMore;


    @BindDimen(R.dimen.border_image_simple_radius)
    int mRadius;


    private Album album;



    public HeaderAlbumHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }


    @Override
    public void attach(Album item,
                       WeakReference<CatalogHeaderClickListener> headerClickListenerWR,
                       PlayerQueueAppInfo appInfo) {
        // The parent gets the item, listener and queue info first; this holder keeps its own album
        // for the click handlers.
        super.attach(item, headerClickListenerWR, appInfo);

        album = item;

        // The cover is requested at a fixed resized size and drawn with rounded corners of mRadius
        // pixels; the same placeholder shows while loading and on failure.
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(album.getImg(), "300x300_cr"))
                .placeholder(R.drawable.ic_placeholder_medium_rounded)
                .error(R.drawable.ic_placeholder_medium_rounded)
                .bitmapTransform(new RoundedCornersTransformation(App.get(), mRadius, 0))
                .into(mImageAlbum);
        mTitle.setText(album.getTitle());
        mSubtitle.setText(album.getArtist());
        mTitleTop.setText(String.format(
                App.getAppString(R.string.album_top_title),
                album.getReleaseYear(),
                FormatStringUtils.getFormattedTracksCount(album.getTrackCount().intValue()))
        );

        checkFavState();
    }


    public void checkFavState() {
        // Also called by AlbumFragment when a favourite changes elsewhere, so the icon follows the
        // state read from the FavUtil singleton.
        changeFavState(FavUtil.getInstance().isInFav(album));
    }


    @OnClick(R.id.button_album_more)
    public void clickMore() {
        // Both click handlers cast the item view's context to CoreActivity, so the holder must sit
        // in a CoreActivity.
        ContextAlbumDialog.start((CoreActivity) itemView.getContext(), album);
    }


    @OnClick(R.id.text_album_subtitle)
    public void openArtist() {
        ArtistFragment.start((CoreActivity) itemView.getContext(), album.getArtistid());
    }



    @Override
    protected void clickFav() {
        // toggle returns the new state, which is used both for the stats event and for the icon,
        // so no second lookup is needed.
        boolean isFav = FavAddUtil.getInstance().toggle(album);
        sendFavStat(isFav, getPlayingType());
        changeFavState(isFav);
    }


    @Override
    protected String getPlayingType() {
        return "Album";
    }


    @Override
    protected String getScreenName() {
        return "Albums Page";
    }
}
