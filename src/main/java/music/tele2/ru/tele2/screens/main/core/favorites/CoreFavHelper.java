/*
 * Turns favorite-change and favorite-error events from the shared FavAddUtil instance into short
 * snackbar messages on a given root view. The owner must forward its lifecycle: onResume registers
 * this helper as both the success and the error listener, onPause unregisters it, and onDestroy
 * drops the view. Only events whose flag is true produce a message, and the playlist song-removal
 * callbacks do nothing.
 */
package music.tele2.ru.tele2.screens.main.core.favorites;

import android.support.annotation.StringRes;
import android.view.View;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class CoreFavHelper implements FavAddUtil.Listener.AllFavListener,
        FavAddUtil.ErrorListener.ErrorAllFavListener {

    /**
     * Cleared by onDestroy so the helper no longer holds the view.
     */
    private View rootView;

    public CoreFavHelper(View rootView) {
        this.rootView = rootView;
    }

    public void onResume(){
        // Registration lasts only from onResume to onPause, so messages appear only while the
        // screen is in the foreground; without the matching onPause the singleton would keep
        // holding this helper and its view.
        FavAddUtil.getInstance().addListener(this);
        FavAddUtil.getInstance().addErrorListener(this);
    }

    public void onPause(){
        FavAddUtil.getInstance().removeListener(this);
        FavAddUtil.getInstance().removeErrorListener(this);
    }

    public void onDestroy(){
        rootView = null;
    }

    @Override
    public void onSongFav(Song model, boolean isFav) {
        // A false flag, a removal from favorites, shows nothing.
        if (isFav){
            showSnackBar(R.string.fav_added_song, model.getTitle());
        }
    }

    @Override
    public void onAlbumFav(Album model, boolean isFav) {
        if (isFav){
            showSnackBar(R.string.fav_added_album, model.getTitle());
        }
    }

    @Override
    public void onPlaylistFav(Playlist model, boolean isFav) {
        if (isFav){
            showSnackBar(R.string.fav_added_playlist, model.getTitle());
        }
    }

    @Override
    public void onArtistFav(Artist model, boolean isFav) {
        if (isFav){
            showSnackBar(R.string.fav_added_artist, model.getTitle());
        }
    }

    @Override
    public void onErrorAlbumFav(Album album, boolean favorite) {
        // An error is reported only when the failed request had the flag set; a failed removal
        // stays silent.
        if (favorite){
            showSnackBar(R.string.fav_added_error_album, album.getTitle());
        }
    }

    @Override
    public void onErrorSongFav(Song song, boolean favorite) {
        if (favorite){
            showSnackBar(R.string.fav_added_error_song, song.getTitle());
        }
    }

    @Override
    public void onErrorPlaylistFav(Playlist playlist, boolean favorite) {
        if (favorite){
            showSnackBar(R.string.fav_added_error_playlist, playlist.getTitle());
        }
    }

    @Override
    public void onErrorArtistFav(Artist artist, boolean favorite) {
        if (favorite){
            showSnackBar(R.string.fav_added_error_artist, artist.getTitle());
        }
    }

    /**
     * Shortens the name to 12 characters plus "..", then formats it into the localized string;
     * name must be non-null because its length is read. Example: "Midnight Highway" (16
     * characters) becomes "Midnight Hig..", while a name of exactly 12 characters is used
     * unchanged.
     */
    private void showSnackBar(@StringRes int stringRes, String name){
        String formatString = App.getAppString(stringRes);
        String shortName;
        if (name.length() > 12){
            shortName = name.substring(0,12) + "..";
        } else {
            shortName = name;
        }
        SnackBarUtil.simpleMessage(rootView, String.format(formatString, shortName));
    }

    /**
     * Playlist song removals produce no message here.
     */
    @Override
    public void onPlaylistSongRemoves(Playlist model, Song song) {

    }

    @Override
    public void onErrorPlaylistSongRemoves(Playlist playlist, Song song) {

    }
}
