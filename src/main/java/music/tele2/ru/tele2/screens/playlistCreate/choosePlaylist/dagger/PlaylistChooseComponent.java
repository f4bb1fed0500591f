/*
 * Declares a component in PlaylistChooseScope that fills a PlaylistChooseDialog's injected fields.
 * It takes shared services from AppComponent and the view, model and presenter from
 * PlaylistChooseModule.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;

/**
 * Компонет для даггера добавления песни в плейлист
 */

@Component(dependencies = AppComponent.class, modules = PlaylistChooseModule.class)
@PlaylistChooseScope
public interface PlaylistChooseComponent {
    void inject(PlaylistChooseDialog dialog);
}
