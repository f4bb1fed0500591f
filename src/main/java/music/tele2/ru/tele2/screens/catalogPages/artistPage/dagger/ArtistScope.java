/*
 * Scope marker that ties provided objects to one ArtistComponent instance, and it is kept only in
 * source.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface ArtistScope {
}
