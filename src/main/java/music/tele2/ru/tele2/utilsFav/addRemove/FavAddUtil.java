/*
 * Toggles favourite status for songs, playlists, albums and artists, and relays the outcomes to
 * registered listeners. A toggle updates the local FavUtil record first, so isInFav reports the
 * new state at once, and then hands the item to the injected FavAddPresenter. This object is given
 * to FavAddModule as the FavAddView. Its onEvent and onError callbacks pass each outcome to every
 * registered listener that implements the matching sub-interface. One lazily created instance is
 * shared, and its dependencies are injected by a Dagger component built in the constructor.
 */
package music.tele2.ru.tele2.utilsFav.addRemove;

import java.util.HashSet;

import javax.inject.Inject;

import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddPresenter;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddView;
import music.tele2.ru.tele2.utilsFav.addRemove.dagger.DaggerFavAddComponent;
import music.tele2.ru.tele2.utilsFav.addRemove.dagger.FavAddModule;

public class FavAddUtil implements FavAddView {

    private static FavAddUtil favAddUtil;

    @Inject FavAddPresenter favAddPresenter;
    @Inject FavUtil favUtil;

    /**
     * These are sets, so registering the same listener object twice still gives it a single
     * notification per event.
     */
    private HashSet<Listener> listeners;
    private HashSet<ErrorListener> errorListeners;

    /**
     * Root type for registration: a listener is added once as a Listener and receives only the
     * callbacks of the sub-interfaces it implements, while AllFavListener receives every kind.
     */
    public interface Listener {
        interface AllFavListener extends SongFavListener, AlbumFavListener, PlaylistFavListener, ArtistFavListener,
                CustomPlaylistListener {
        }

        interface SongFavListener extends Listener {
            void onSongFav(Song song, boolean isAdded);
        }

        interface AlbumFavListener extends Listener {
            void onAlbumFav(Album album, boolean isAdded);
        }

        interface PlaylistFavListener extends Listener {
            void onPlaylistFav(Playlist playlist, boolean isAdded);
        }

        interface ArtistFavListener extends Listener {
            void onArtistFav(Artist artist, boolean isAdded);
        }

        interface CustomPlaylistListener extends Listener {
            void onPlaylistSongRemoves(Playlist playlist, Song song);
        }
    }

    /**
     * Mirrors Listener for failures and is registered separately through addErrorListener, so
     * success and failure listeners are kept in different sets.
     */
    public interface ErrorListener {

        interface ErrorAllFavListener extends ErrorSongFavListener, ErrorAlbumFavListener, ErrorPlaylistFavListener,
                ErrorArtistFavListener, ErrorCustomPlaylistListener {
        }

        interface ErrorSongFavListener extends ErrorListener {
            void onErrorSongFav(Song song, boolean isAdded);
        }

        interface ErrorAlbumFavListener extends ErrorListener {
            void onErrorAlbumFav(Album album, boolean isAdded);
        }

        interface ErrorPlaylistFavListener extends ErrorListener {
            void onErrorPlaylistFav(Playlist playlist, boolean isAdded);
        }

        interface ErrorArtistFavListener extends ErrorListener {
            void onErrorArtistFav(Artist artist, boolean isAdded);
        }

        interface ErrorCustomPlaylistListener extends ErrorListener {

            void onErrorPlaylistSongRemoves(Playlist playlist, Song song);
        }
    }


    public static FavAddUtil getInstance() {
        if (favAddUtil == null)
            favAddUtil = new FavAddUtil();
        return favAddUtil;
    }

    /**
     * Private, so getInstance is the only way to get an instance; injection runs before the empty
     * listener sets are created.
     */
    private FavAddUtil() {
        initDagger();
        listeners = new HashSet<>();
        errorListeners = new HashSet<>();
    }

    /**
     * FavAddModule receives this object as the FavAddView whose callbacks are defined below, and
     * App.getNetComponent supplies the parent component.
     */
    private void initDagger() {
        DaggerFavAddComponent.builder()
                .appComponent(App.getNetComponent())
                .favAddModule(new FavAddModule(this))
                .build()
                .inject(this);
    }

    /**
     * A listener stays referenced by the set until removeListener is called with the same object.
     */
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void addErrorListener(ErrorListener errorListener) {
        errorListeners.add(errorListener);
    }

    public void removeErrorListener(ErrorListener errorListener) {
        errorListeners.remove(errorListener);
    }

    /**
     * Returns the new state: true when the song was just added, false when it was removed.
     * Example: for a song whose id is not in FavUtil, the id is added, the song is passed to
     * favAddPresenter.add, and true is returned; toggling it again removes the id, calls
     * favAddPresenter.remove and returns false. The result comes from the local record alone, not
     * from the presenter's outcome.
     */
    public boolean toggle(Song song) {
        boolean state;
        if (favUtil.isInFav(song)) {
            state = false;
            favUtil.remove(song);
            favAddPresenter.remove(song);
        } else {
            state = true;
            favUtil.add(song);
            favAddPresenter.add(song);
        }
        return state;
    }

    /**
     * Follows the same check, update, then delegate order as the song toggle, keyed on the Integer
     * playlist id.
     */
    public boolean toggle(Playlist playlist) {
        boolean state;
        if (favUtil.isInFav(playlist)) {
            state = false;
            favUtil.remove(playlist);
            favAddPresenter.remove(playlist);
        } else {
            state = true;
            favUtil.add(playlist);
            favAddPresenter.add(playlist);
        }
        return state;
    }

    public boolean toggle(Album album) {
        boolean state;
        if (favUtil.isInFav(album)) {
            state = false;
            favUtil.remove(album);
            favAddPresenter.remove(album);
        } else {
            state = true;
            favUtil.add(album);
            favAddPresenter.add(album);
        }
        return state;
    }

    public boolean toggle(Artist artist) {
        boolean state;
        if (favUtil.isInFav(artist)) {
            state = false;
            favUtil.remove(artist);
            favAddPresenter.remove(artist);
        } else {
            state = true;
            favUtil.add(artist);
            favAddPresenter.add(artist);
        }
        return state;
    }

    /**
     * Removes a song from a playlist through the presenter only and leaves FavUtil unchanged. It
     * does nothing and returns false when either argument is null or the song has no playlist
     * info, and returns true once the request is passed on.
     */
    public boolean remove(Song song, Playlist playlist) {
        if (song != null && playlist != null && song.getPlaylistInfo() != null) {
            favAddPresenter.remove(song, playlist);
            return true;
        }
        return false;
    }

    /**
     * Only listeners that implement SongFavListener are called, and the rest of the set is
     * skipped; the other onEvent and onError overloads filter by sub-interface in the same way.
     */
    @Override
    public void onEvent(Song song, boolean isAdded) {
        for (final Listener listener : listeners) {
            if (listener instanceof Listener.SongFavListener) {
                ((Listener.SongFavListener) listener).onSongFav(song, isAdded);
            }
        }
    }

    @Override
    public void onEvent(Playlist playlist, boolean isAdded) {
        for (final Listener listener : listeners) {
            if (listener instanceof Listener.PlaylistFavListener) {
                ((Listener.PlaylistFavListener) listener).onPlaylistFav(playlist, isAdded);
            }
        }
    }

    @Override
    public void onEvent(Album album, boolean isAdded) {
        for (final Listener listener : listeners) {
            if (listener instanceof Listener.AlbumFavListener) {
                ((Listener.AlbumFavListener) listener).onAlbumFav(album, isAdded);
            }
        }
    }

    @Override
    public void onEvent(Artist artist, boolean isAdded) {
        for (final Listener listener : listeners) {
            if (listener instanceof Listener.ArtistFavListener) {
                ((Listener.ArtistFavListener) listener).onArtistFav(artist, isAdded);
            }
        }
    }

    @Override
    public void onEventSongFromPlaylistRemoved(Playlist playlist, Song song) {
        for (final Listener listener : listeners) {
            if (listener instanceof Listener.CustomPlaylistListener) {
                ((Listener.CustomPlaylistListener) listener).onPlaylistSongRemoves(playlist, song);
            }
        }
    }

    @Override
    public void onError(Artist artist, boolean isAdded) {
        for (final ErrorListener listener : errorListeners) {
            if (listener instanceof ErrorListener.ErrorArtistFavListener) {
                ((ErrorListener.ErrorArtistFavListener) listener).onErrorArtistFav(artist, isAdded);
            }
        }
    }

    @Override
    public void onError(Song song, boolean isAdded) {
        for (final ErrorListener listener : errorListeners) {
            if (listener instanceof ErrorListener.ErrorSongFavListener) {
                ((ErrorListener.ErrorSongFavListener) listener).onErrorSongFav(song, isAdded);
            }
        }
    }

    @Override
    public void onError(Playlist playlist, boolean isAdded) {
        for (final ErrorListener listener : errorListeners) {
            if (listener instanceof ErrorListener.ErrorPlaylistFavListener) {
                ((ErrorListener.ErrorPlaylistFavListener) listener).onErrorPlaylistFav(playlist, isAdded);
            }
        }
    }

    @Override
    public void onError(Album album, boolean isAdded) {
        for (final ErrorListener listener : errorListeners) {
            if (listener instanceof ErrorListener.ErrorAlbumFavListener) {
                ((ErrorListener.ErrorAlbumFavListener) listener).onErrorAlbumFav(album, isAdded);
            }
        }
    }

    /**
     * Unlike the other error callbacks, this one has no isAdded flag and goes to
     * ErrorCustomPlaylistListener, matching the song-from-playlist removal.
     */
    @Override
    public void onError(Playlist playlist, Song song) {
        for (final ErrorListener listener : errorListeners) {
            if (listener instanceof ErrorListener.ErrorCustomPlaylistListener) {
                ((ErrorListener.ErrorCustomPlaylistListener) listener).onErrorPlaylistSongRemoves(playlist, song);
            }
        }
    }
}
