/*
 * Dagger component that builds album-scoped objects from AlbumModule plus what AppComponent
 * exposes, and injects them into AlbumFragment.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment;

@AlbumScope
@Component(dependencies = AppComponent.class, modules = AlbumModule.class)
public interface AlbumComponent {
    void inject(AlbumFragment target);
}
