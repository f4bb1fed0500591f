/*
 * Marks one instance per CreatePlaylistComponent; SOURCE retention drops it from compiled classes.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface CreatePlaylistScope {
}
