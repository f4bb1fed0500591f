/*
 * Dagger scope annotation; SOURCE retention keeps it out of compiled class files.
 */
package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface MusicScope {
}
