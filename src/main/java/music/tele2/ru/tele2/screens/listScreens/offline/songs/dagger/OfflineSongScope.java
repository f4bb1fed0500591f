/*
 * A scope annotation for the offline songs component, kept only in source.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.SOURCE)
public @interface OfflineSongScope {

}
