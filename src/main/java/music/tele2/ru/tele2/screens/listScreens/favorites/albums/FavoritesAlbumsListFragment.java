/*
 * Shows the favorite albums screen inside the core activity, reusing the generic albums list
 * fragment. startFromFavorites places a new instance in the activity's container and records it on
 * the back stack. onDaggerInit builds a per-screen component with this fragment as the view and
 * injects the presenter field.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.core.BaseAlbumsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListView;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger.DaggerFavoritesAlbumsListComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger.FavoritesAlbumsListModule;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class FavoritesAlbumsListFragment extends BaseAlbumsListFragment<FavoritesAlbumsListPresenter> implements FavoritesAlbumsListView {

    /**
     * The fully qualified class name, used as both the fragment tag and the back-stack entry name,
     * so the screen can be found or popped by it.
     */
    public static final String TAG = FavoritesAlbumsListFragment.class.getName();

    public static void startFromFavorites(CoreActivity activity) {
        FavoritesAlbumsListFragment fragment = new FavoritesAlbumsListFragment();
        // An empty argument bundle, since the screen takes no parameters.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in frame_container_core, and addToBackStack lets
        // Back bring that fragment back.
        ft.replace(R.id.frame_container_core, fragment, TAG)
                .addToBackStack(TAG);
        // Commits even after the activity has saved its state: the transaction may be lost on
        // restore instead of throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDaggerInit() {
        // Each call builds a new component, so each call also yields a new presenter.
        DaggerFavoritesAlbumsListComponent.builder()
                .appComponent(App.getNetComponent())
                .favoritesAlbumsListModule(new FavoritesAlbumsListModule(this))
                .build().injectAlbums(this);
    }

    @Override
    protected String getStringName() {
        return "FavoritesAlbums";
    }
}
