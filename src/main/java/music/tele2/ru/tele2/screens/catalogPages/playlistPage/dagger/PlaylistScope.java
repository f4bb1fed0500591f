/*
 * Scope tag for bindings built once per PlaylistComponent; kept only in source.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PlaylistScope {
}
