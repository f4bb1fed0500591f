/*
 * Component for the favorites screen, scoped by FavoritesScope, taking shared services from
 * AppComponent and screen bindings from FavoritesModule.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;

@FavoritesScope
@Component(dependencies = AppComponent.class,
        modules = FavoritesModule.class)
public interface FavoritesComponent {

    void inject(FavoritesFragment feedFragment);
}
