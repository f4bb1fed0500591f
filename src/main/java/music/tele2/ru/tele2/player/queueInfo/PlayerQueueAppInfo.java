/*
 * Describes where the current player queue came from: a source object (playlist, album or artist)
 * paired with a PlayerQueueType code. The typed getters cast the stored object, so each is valid
 * only for the matching type, and equality compares both the type code and the object.
 */
package music.tele2.ru.tele2.player.queueInfo;

import android.support.annotation.NonNull;

import music.tele2.ru.playercore.model.PlayerQueueInfo;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.Playlist;

public class PlayerQueueAppInfo implements PlayerQueueInfo {

    private Object object;

    @PlayerQueueType
    private int type;


    public PlayerQueueAppInfo(Object object, @PlayerQueueType int type) {
        // A null source is replaced by a fresh Object, so such an info equals only itself: two
        // infos built with null and the same type compare unequal.
        if (object == null) {
            object = new Object();
        }
        this.object = object;
        this.type = type;
    }


    public Object getObject() {
        return object;
    }


    public void setObject(@NonNull Object object) {
        this.object = object;
    }


    @PlayerQueueType
    public int getType() {
        return type;
    }


    public void setType(@PlayerQueueType int type) {
        this.type = type;
    }


    public Playlist getPlaylist() {
        return (Playlist) object;
    }


    public Artist getArtist() {
        return (Artist) object;
    }


    public Album getAlbum() {
        return (Album) object;
    }


    public boolean isArtistPlaying(String id) {
        // The type check runs first, so getArtist is cast only when the queue came from an artist.
        return getType() == PlayerQueueType.TYPE_FROM_ARTIST && getArtist().getId().equals(id);
    }


    @Override
    public boolean equals(Object o) {
        boolean b = false;
        if (o instanceof PlayerQueueAppInfo) {
            PlayerQueueAppInfo pi = (PlayerQueueAppInfo) o;
            b = pi.getType() == getType() && (getObject().equals(pi.getObject()));
        }
        return b;
    }
}
