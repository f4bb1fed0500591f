/*
 * Declares a Dagger scope annotation with SOURCE retention, so it does not reach the compiled
 * classes.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface PlaylistsByTagsScope {
}
