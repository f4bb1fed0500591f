/*
 * Scope annotation for bindings kept once per MusicSongComponent instance; it is kept only in
 * class files.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface MusicSongScope {
}
