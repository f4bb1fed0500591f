/*
 * Screen that lists the user's favorite playlists, shown in the core activity's frame container
 * and given its presenter through the playlists component. The fragment is also the toolbar's
 * favorite-playlist click callback and the create-playlist dialog's listener. Because of this, a
 * playlist created from the dialog is inserted at the top of the adapter and confirmed with a
 * snackbar.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.core.BasePlaylistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListView;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger.DaggerFavoritesPlaylistsListComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger.FavoritesPlaylistsListModule;
import music.tele2.ru.tele2.screens.listScreens.toolbar.OnFavPlaylistClickToolbar;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.CreatePlaylistDialog;

public class FavoritesPlaylistListFragment extends BasePlaylistsListFragment<FavoritesPlaylistsListPresenter> implements
        FavoritesPlaylistsListView,
        OnFavPlaylistClickToolbar,
        CreatePlaylistDialog.OnPlaylistCreateListener {

    public final static String TAG = FavoritesPlaylistListFragment.class.getName();

    /**
     * Replaces whatever occupies R.id.frame_container_core with a new instance and records the
     * change on the back stack under TAG, so Back returns to the previous screen; the arguments
     * Bundle is empty.
     */
    public static void startFromFavorites(CoreActivity coreActivity) {
        FavoritesPlaylistListFragment artistFragment = new FavoritesPlaylistListFragment();
        Bundle bundle = new Bundle();
        artistFragment.setArguments(bundle);
        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_core, artistFragment, TAG).addToBackStack(TAG);
        // commitAllowingStateLoss lets the commit proceed even after the activity has saved its
        // state, at the cost that this transaction can be lost if that state is later restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initToolbar(View view) {
        // A new Toolbar is built on every call, and this fragment is registered as its
        // favorite-playlist click callback.
        mToolbar = new Toolbar();
        mToolbar.initPlaylists(view, this, true);
        mToolbar.setFavPlaylistClickCallback(this);
    }

    @Override
    protected void onDaggerInit() {
        // Builds the component from the application-wide component and from a module that holds
        // this fragment as the view, then fills the presenter field; build throws
        // IllegalStateException if either part is missing.
        DaggerFavoritesPlaylistsListComponent
                .builder()
                .appComponent(App.getNetComponent())
                .favoritesPlaylistsListModule(new FavoritesPlaylistsListModule(this))
                .build().injectPlaylists(this);
    }

    @Override
    public void onAddPlaylistClick() {
        // Opens the create-playlist dialog with a null second argument and this fragment as
        // listener, so the result comes back through onPlaylistCreated.
        CreatePlaylistDialog.start(getActivity(), null, this);
    }

    @Override
    public void onPlaylistCreated(Playlist playlist) {
        // getActivity returns null once the fragment is detached, and then only the snackbar is
        // skipped; the adapter insert below still runs.
        if (getActivity() != null) {
            ((CoreActivity) getActivity()).showSnackBar(R.string.playlist_created_success);
        }
        mAdapter.addFirstWithFullUpdate(playlist);
    }

    @Override
    protected String getStringName() {
        // Fixed identifier string that this screen hands to the base fragment.
        return "FavoritesPlaylists";
    }
}
