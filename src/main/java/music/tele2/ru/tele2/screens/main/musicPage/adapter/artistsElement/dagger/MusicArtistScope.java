/*
 * A scope marker that ties the artist module's providers to one instance per component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface MusicArtistScope {
}
