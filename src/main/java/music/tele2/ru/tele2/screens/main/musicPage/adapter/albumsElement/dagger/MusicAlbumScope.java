/*
 * Marks bindings kept once per MusicAlbumComponent; SOURCE retention means the annotation is not
 * kept in class files.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface MusicAlbumScope {
}
