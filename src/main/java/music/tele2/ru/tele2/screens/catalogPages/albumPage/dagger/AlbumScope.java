/*
 * Scope annotation for bindings shared within one AlbumComponent instance.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.SOURCE)
@Scope
@interface AlbumScope {
}
