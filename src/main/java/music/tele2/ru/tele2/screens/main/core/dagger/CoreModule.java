/*
 * Supplies the four fragments that the core activity is injected with, each built with its
 * no-argument constructor. Every call returns a new instance. Any reuse comes from the caller, as
 * with the DoubleCheck wrappers in DaggerCoreComponent.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.Provides;

import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;
import music.tele2.ru.tele2.screens.profile.ProfileFragment;
import music.tele2.ru.tele2.screens.search.SearchFragment;

@dagger.Module
public class CoreModule {

    @Provides
    MusicFragment provideMusicFragment() {
        return new MusicFragment();
    }

    @Provides
    FavoritesFragment provideFavoritesFragment() {
        return new FavoritesFragment();
    }

    @Provides
    SearchFragment provideSearchFragment() {
        return new SearchFragment();
    }

    @Provides
    ProfileFragment provideProfileFragment() {
        return new ProfileFragment();
    }
}
