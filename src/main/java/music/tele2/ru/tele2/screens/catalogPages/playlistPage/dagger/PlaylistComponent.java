/*
 * Declares the playlist screen's injector, which draws on PlaylistModule and the AppComponent
 * dependency; its one method fills a PlaylistFragment.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.PlaylistFragment;

@PlaylistScope
@Component(modules = PlaylistModule.class, dependencies = AppComponent.class)
public interface PlaylistComponent {
  void inject(PlaylistFragment playlistFragment);
}
