/*
 * Shows the favorite artists screen. A static entry point swaps this fragment into the activity's
 * core frame. On setup, the fragment builds its component, which injects a presenter that uses
 * this fragment as its view.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.core.BaseArtistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListView;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger.DaggerFavoritesArtistsListComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger.FavoritesArtistsListModule;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class FavoritesArtistsListFragment extends BaseArtistsListFragment<FavoritesArtistsListPresenter> implements FavoritesArtistsListView {

    public static final String TAG = FavoritesArtistsListFragment.class.getName();

    /**
     * Replaces the core frame's content and records the change on the back stack under TAG.
     * commitAllowingStateLoss still commits after the activity has saved its state, but that
     * change may be lost on restore.
     */
    public static void startFromFavorites(CoreActivity activity) {
        FavoritesArtistsListFragment fragment = new FavoritesArtistsListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_core, fragment, TAG).addToBackStack(TAG);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDaggerInit() {
        // The module gets this fragment as the view, so the injected presenter reports back to it.
        DaggerFavoritesArtistsListComponent
                .builder()
                .appComponent(App.getNetComponent())
                .favoritesArtistsListModule(new FavoritesArtistsListModule(this))
                .build()
                .injectArtists(this);
    }

    @Override
    protected String getStringName() {
        return "FavoritesArtists";
    }

}
