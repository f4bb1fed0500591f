/*
 * Declares a component that takes shared services from AppComponent and feature bindings from
 * PlayAsyncModule, and injects PlayAsyncUtil.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.player.asyncPlaying.PlayAsyncUtil;

@Component(dependencies = AppComponent.class, modules = PlayAsyncModule.class)
public interface PlayAsyncComponent {
    void inject(PlayAsyncUtil playAsyncUtil);
}
