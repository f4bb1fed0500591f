/*
 * Scope that marks bindings kept once per component instance. SOURCE retention means the
 * annotation is not kept in class files.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface ArtistsAlbumsListScope {
}
