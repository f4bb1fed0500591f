/*
 * Dagger component that builds the music screen's graph from MusicModule and AppComponent, then
 * injects it into a MusicFragment.
 */
package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;

@Component(dependencies = AppComponent.class, modules = MusicModule.class)
public interface MusicComponent {
    void inject(MusicFragment musicFragment);
}
