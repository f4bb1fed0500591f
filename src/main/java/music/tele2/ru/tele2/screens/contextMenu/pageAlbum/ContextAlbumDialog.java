/*
 * Context menu dialog for an album. start serializes the album to JSON in the fragment arguments,
 * getArgs rebuilds it, and initViews fills the header with cover, title, artist and a year and
 * track-count line. getElements asks ContextGenerator for the album's rows. Each action reports a
 * statistics event, acts on the album's song list or favorite state, and closes the dialog. Going
 * to the album, sharing and removing from a playlist do nothing here.
 */
package music.tele2.ru.tele2.screens.contextMenu.pageAlbum;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindDimen;
import butterknife.BindString;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.transformations.RoundedCornersTransformation;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.contextMenu.ContextDialog;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElementTypes;
import music.tele2.ru.tele2.screens.contextMenu.util.ContextGenerator;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class ContextAlbumDialog extends ContextDialog {

    public static final String TAG = ContextAlbumDialog.class.getName();

    private Album album;

    @BindDimen(R.dimen.border_image_simple_radius)
    int mRadius;

    @BindString(R.string.album_top_title)
    protected String textTopTitle;

    /**
     * The album travels as a JSON string in the arguments because the framework restores arguments
     * when it recreates the fragment, so the album survives recreation.
     */
    public static void start(CoreActivity coreActivity, Album album) {
        ContextAlbumDialog contextSongFragment = new ContextAlbumDialog();
        Bundle bundle = new Bundle();
        bundle.putString("album", new Gson().toJson(album));
        contextSongFragment.setArguments(bundle);
        contextSongFragment.show(coreActivity.getSupportFragmentManager(), TAG);
    }

    /**
     * album stays null when the arguments or the "album" entry are missing or empty; the other
     * methods expect it to be set.
     */
    @Override
    public void getArgs() {
        if (getArguments() != null) {
            String songString = getArguments().getString("album");
            if (!TextUtils.isEmpty(songString))
                album = new Gson().fromJson(songString, Album.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sent on every onCreate, so a recreated dialog reports the page again.
        StatsSender.sendSimpleUI("Page More");
    }

    @Override
    public void initViews() {
        mTitle.setText(album.getTitle());
        mSubtitle.setText(album.getArtist());

        // The cover is requested through ImageResizer with the 300x300_cr token. The placeholder
        // shows while loading and on failure, and the corners are rounded by mRadius from the
        // dimen resource.
        Glide.with(this).load(ImageResizer.resize(album.getImg(), "300x300_cr")).
                placeholder(R.drawable.ic_placeholder_medium_rounded).
                error(R.drawable.ic_placeholder_medium_rounded).
                bitmapTransform(new RoundedCornersTransformation(App.get(), mRadius, 0)).into(mImage);

        // The album_top_title format takes the release year first and the formatted track count
        // second; changing the resource's placeholders means changing this argument order.
        String titleTop = String.format(textTopTitle, album.getReleaseYear(), FormatStringUtils.getFormattedTracksCount(album.getTrackCount()));
        mTitleTop.setText(titleTop);
    }

    @Override
    protected ArrayList<ContextElement> getElements(ContextGenerator contextGenerator) {
        return contextGenerator.generateAlbumElements(album);
    }

    @Override
    public void clickGoToAlbum() {
    }

    @Override
    public void clickAddToFavorites() {
        StatsSender.sendOfflineFavLogic("AddToFavourites", "Album", "ContextMenu");
        toggleFavorites(ContextElementTypes.TYPE_ADD_FAV);
    }

    @Override
    public void clickRemoveFromFavorites() {
        StatsSender.sendOfflineFavLogic("RemoveFromFavourites", "Album", "ContextMenu");
        toggleFavorites(ContextElementTypes.TYPE_REMOVE_FAV);
    }

    @Override
    public void clickAddToPlaylist() {
        StatsSender.sendAddToPlaylistLogic("AddToPlaylist", "Album");
        // Hands the album's whole song list to the playlist picker, then closes this menu.
        PlaylistChooseDialog.start((CoreActivity) getActivity(), album.getSongList());
        dismiss();
    }

    @Override
    public void clickRemoveFromPlaylist() {
        //not supported
    }

    @Override
    public void clickDownload() {
        // Download and removal act only when the album carries a song list, and only then report
        // the event; the dialog closes either way.
        if (album.getSongList() != null) {
            StatsSender.sendOfflineFavLogic("AddToOffline", "Album", "ContextMenu");
            DownloadService.getInstance().startDownload(album.getSongList());
        }
        dismiss();
    }

    @Override
    public void clickRemoveFromDownload() {
        if (album.getSongList() != null) {
            StatsSender.sendOfflineFavLogic("RemoveFromOffline", "Album", "ContextMenu");
            DownloadService.getInstance().removeDownload(album.getSongList());
        }
        dismiss();
    }

    @Override
    public void clickShare() {
    }

    /**
     * Both add and remove call the same FavAddUtil toggle on the album, then close the dialog.
     */
    private void toggleFavorites(@ContextElementTypes int type) {
        FavAddUtil.getInstance().toggle(album);
        dismiss();
    }
}
