package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Скоуп для даггера выбоа плейлиста
 */

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface PlaylistChooseScope {
}
