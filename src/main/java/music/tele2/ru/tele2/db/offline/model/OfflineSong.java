/*
 * Wraps a Song with two extra values for offline use, a millisecond count and an int status, and
 * copies the song's data field by field into this subclass instance rather than keeping a
 * reference to the given song. Both extras have plain getters and setters.
 */
package music.tele2.ru.tele2.db.offline.model;

import music.tele2.ru.tele2.models.Song;

public class OfflineSong extends Song {
    private long milliseconds;
    private int status;

    public OfflineSong(Song song, long milliseconds, int status) {
        this.milliseconds = milliseconds;
        this.status = status;
        transform(song);
    }

    public long getMilliseconds() {
        return milliseconds;
    }

    public void setMilliseconds(long milliseconds) {
        this.milliseconds = milliseconds;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Copies each listed Song field through its getter; a Song field not listed here is not
     * carried into the copy.
     */
    private void transform(Song song) {
        id = song.getId();
        title = song.getTitle();
        releaseId = song.getReleaseId();
        releaseTitle = song.getReleaseTitle();
        date = song.getDate();
        duration = song.getDuration();
        artist = song.getArtist();
        artistIsVa = song.getArtistIsVa();

        artistid = song.getArtistid();

        genre = song.getGenre();
        genreid = song.getGenreid();
        img = song.getImg();

        downloadPrice = song.getDownloadPrice();

        comments = song.getComments();
        commentsCount = song.getCommentsCount();
        likesCount = song.getLikesCount();
        likedByMe = song.getLikedByMe();

        rn = song.getRn();

    }
}
