/*
 * Ten distinct int constants, 1 through 10, one for each named item or header kind. A new kind
 * needs a value that is not already taken.
 */
package music.tele2.ru.tele2.adapters;

public class ViewTypes {
    public static final int TYPE_SONG = 1;
    public static final int TYPE_ARTIST = 2;
    public static final int TYPE_PLAYLIST = 3;
    public static final int TYPE_ALBUM = 4;
    public static final int TYPE_HEADER = 5;
    public static final int TYPE_HEADER_NO_ARROW = 6;
    public static final int TYPE_HEADER_ARTIST = 7;
    public static final int TYPE_HEADER_ALBUM = 8;
    public static final int TYPE_HEADER_PLAYLIST = 9;
    public static final int TYPE_CAROUSEL_ARTIST_ALBUMS = 10;
}
