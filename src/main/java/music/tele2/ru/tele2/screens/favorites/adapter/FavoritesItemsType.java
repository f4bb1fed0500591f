/*
 * Source-only IntDef of the five favourites category codes, 0 to 4. The view holder switches on
 * them to pick a row title and the fragment to pick a list screen, so a new code needs a case in
 * both switches.
 */
package music.tele2.ru.tele2.screens.favorites.adapter;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        FavoritesItemsType.TYPE_SONGS,
        FavoritesItemsType.TYPE_ALBUMS,
        FavoritesItemsType.TYPE_ARTISTS,
        FavoritesItemsType.TYPE_PLAYLISTS,
        FavoritesItemsType.TYPE_OFFLINE_SONGS})
@Retention(RetentionPolicy.SOURCE)
public @interface FavoritesItemsType {
    int TYPE_SONGS = 0;
    int TYPE_ALBUMS = 1;
    int TYPE_ARTISTS = 2;
    int TYPE_PLAYLISTS = 3;
    int TYPE_OFFLINE_SONGS = 4;
}
