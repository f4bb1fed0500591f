/*
 * Binds the header row of a playlist page (cover, track-count heading and title) and decides
 * whether the shared fav button toggles favourites or deletes. attach must run before clickFav or
 * editPlaylist, because both use the playlist and ownership flag it stores. Ownership compares the
 * stored user id with the playlist owner id. Owned playlists get a trash icon and keep the edit
 * button; others show their favourite state and lose it. Renames come back through
 * onRenamedPlaylist, which updates only the title text.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.WeakReference;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.transformations.PlaylistCoverTransformation;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.catalogPages.main.CatalogHeaderClickListener;
import music.tele2.ru.tele2.screens.catalogPages.main.HeaderPlayingHolder;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.RenamePlaylistDialog;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.formatedStrings.FormatStringUtils;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class HeaderPlaylistHolder extends HeaderPlayingHolder<Playlist> implements RenamePlaylistDialog.OnPlaylistRenamed {

    @BindView(R.id.text_playlist_title_top)
    TextView header;
    @BindView(R.id.image_playlist)
    ImageView cover;
    @BindView(R.id.text_playlist_title)
    TextView title;
    @BindView(R.id.button_edit)
    ImageView editButton;
    @BindDimen(R.dimen.playlist_corner_radius)
    int mRadius;
    /**
     * Set by attach and null until then, so the click handlers assume the holder has been
     * attached.
     */
    private Playlist playlist;
    private boolean isUserPlaylist;

    public HeaderPlaylistHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void attach(Playlist playlist, WeakReference<CatalogHeaderClickListener> clickListenerWR, PlayerQueueAppInfo playerQueueAppInfo) {
        // The superclass runs first with the same arguments; mFav, used below, comes from it.
        super.attach(playlist, clickListenerWR, playerQueueAppInfo);
        this.playlist = playlist;
        // Loads a cropped, resized version of the image and shows the same placeholder while
        // loading and on failure. It rounds the corners with mRadius and caches the transformed
        // result on disk.
        Glide.with(itemView.getContext())
                .load(ImageResizer.resize(playlist.getImage(), "300x300_cr"))
                .placeholder(R.drawable.ic_placeholder_medium)
                .error(R.drawable.ic_placeholder_medium)
                .bitmapTransform(new PlaylistCoverTransformation(App.get(), mRadius))
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .into(cover);

        // The localized heading is a format string filled with the formatted track count.
        header.setText(String.format(App.getAppString(R.string.playlist_top_title), FormatStringUtils.getFormattedTracksCount(playlist.getItemsCount())));
        title.setText(playlist.getTitle());
        // intValue() throws NullPointerException if the owner id is null. This comparison decides
        // every branch below and in clickFav.
        isUserPlaylist = (Preferences.getInstance().getUserId() == playlist.getOwnerId().intValue());
        // For someone else's playlist the button reflects favourite state and renaming is hidden.
        if (!isUserPlaylist) {
            changeFavState(FavUtil.getInstance().isInFav(playlist));
            editButton.setVisibility(View.GONE);
        } else {
            // An owned playlist reuses the fav button as a delete control, matched by the
            // confirmation dialog in clickFav.
            mFav.setImageResource(R.drawable.ic_trash);
        }
    }

    @Override
    protected void clickFav() {
        // Non-owned: toggle returns the new state, which is sent to stats with the Playlist label
        // and then drawn.
        if (!isUserPlaylist) {
            boolean isFav = FavAddUtil.getInstance().toggle(playlist);
            sendFavStat(isFav, "Playlist");
            changeFavState(isFav);
        } else {
            // Owned: asks for confirmation first; only the positive button changes anything.
            AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext())
                    .setTitle(R.string.playlist_custom_delete_title)
                    .setPositiveButton(R.string.playlist_custom_delete_title_yes, (dialogInterface, which) -> {
                        dialogInterface.dismiss();
                        // Passes the playlist to the same toggle used for favourites, logs
                        // DeletePlaylist, then calls onBackPressed on the host. That cast requires
                        // itemView's context to be a CoreActivity.
                        FavAddUtil.getInstance().toggle(playlist);
                        StatsSender.sendSimpleLogic("DeletePlaylist");
                        ((CoreActivity) itemView.getContext()).onBackPressed();
                    })
                    .setNegativeButton(R.string.playlist_custom_delete_title_no, (dialogInterface, which) -> dialogInterface.dismiss());
            builder.create().show();
        }
    }

    @Override
    protected String getPlayingType() {
        // Playing-type label this holder supplies; it matches the literal sent with the fav stat.
        return "Playlist";
    }

    @Override
    protected String getScreenName() {
        return "Playlist Page";
    }

    @OnClick(R.id.button_edit)
    public void editPlaylist() {
        // The dialog gets this holder as its OnPlaylistRenamed callback, so a reported rename
        // lands in onRenamedPlaylist.
        RenamePlaylistDialog renamePlaylistDialog = new RenamePlaylistDialog(itemView.getContext(), playlist, this);
        renamePlaylistDialog.show();
    }

    @Override
    public void onRenamedPlaylist(String name) {
        // Only the visible title changes here; this method does not update the stored playlist.
        // The snackbar call also needs the context to be a CoreActivity.
        title.setText(name);
        ((CoreActivity) itemView.getContext()).showSnackBar(R.string.playlist_rename_success);
    }
}
