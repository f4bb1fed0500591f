/*
 * Scope marking the rename component's bindings as one instance per component.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface RenamePlaylistScope {
}
