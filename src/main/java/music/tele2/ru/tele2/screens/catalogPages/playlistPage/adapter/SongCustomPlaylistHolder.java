/*
 * Song row for a playlist the current user owns. Its more button opens a context menu started with
 * both the song and its playlist.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.adapter;

import android.view.View;

import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.contextMenu.pageSong.ContextSongDialog;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class SongCustomPlaylistHolder extends SongHolder {

    private Playlist playlist;

    public SongCustomPlaylistHolder(View itemView, SongClickListener songClickListener, String screenName, Playlist playlist) {
        super(itemView, songClickListener, screenName);
        this.playlist = playlist;
    }

    @Override
    protected void onMoreClicked() {
        // song comes from SongHolder, and itemView's context must be a CoreActivity for the cast.
        ContextSongDialog.startFromPlaylist(((CoreActivity)itemView.getContext()), song, playlist);
    }
}
