/*
 * Shows the user's favorite songs as a list screen, wiring a toolbar, a presenter injected through
 * Dagger, and a listener on FavAddUtil so songs favorited or unfavorited elsewhere appear or
 * vanish here at once. Pressing download asks the presenter for the songs after those the adapter
 * already holds and passes them to the adapter. It then either warns that everything is downloaded
 * or queues the adapter's list with DownloadService. Clicking a song hands the favorites paging
 * source to the shared song pagination.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.download.DownloadSet;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.core.BaseSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListView;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger.DaggerFavoritesSongsListComponent;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger.FavoritesSongsListModule;
import music.tele2.ru.tele2.screens.listScreens.toolbar.OnDownloadClickToolbar;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class FavoritesSongsListFragment extends BaseSongsListFragment<FavoritesSongsListPresenter> implements FavoritesSongsListView, OnDownloadClickToolbar, FavAddUtil.Listener.SongFavListener {

    public static final String TAG = FavoritesSongsListFragment.class.getName();

    public static void startFromFavorites(CoreActivity coreActivity) {
        FavoritesSongsListFragment favoritesSongsListFragment = new FavoritesSongsListFragment();
        FragmentTransaction fragmentTransaction = coreActivity.getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the main container and records the change on the back stack
        // under TAG, so Back returns to the previous screen.
        fragmentTransaction.replace(R.id.frame_container_core, favoritesSongsListFragment, TAG).addToBackStack(TAG);
        // commitAllowingStateLoss lets the call succeed after the activity has saved its state, at
        // the cost that the change can be lost if that saved state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering here and removing in onDestroyView ties the listener to the view's lifetime,
        // so onSongFav is not called for an adapter whose view is gone.
        FavAddUtil.getInstance().addListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FavAddUtil.getInstance().removeListener(this);
    }

    @Override
    protected String getStringName() {
        return "FavoritesTracks";
    }

    @Override
    public void initToolbar(View rootView) {
        mToolbar = new Toolbar();
        mToolbar.initFavSongs(rootView, this);
        mToolbar.setOnDownloadClickToolbar(this);
    }

    @Override
    protected void onDaggerInit() {
        // The module receives this fragment as the view and injectSongs fills presenter, so
        // presenter can be used only after this has run.
        DaggerFavoritesSongsListComponent.builder()
                .appComponent(App.getNetComponent())
                .favoritesSongsListModule(new FavoritesSongsListModule(this))
                .build().injectSongs(this);
    }

    @Override
    public void onDownloadClick() {
        // Passing the adapter's item count as the start point fetches only songs not yet loaded;
        // with no adapter the click does nothing.
        if (mAdapter != null) {
            presenter.getAllSongs(mAdapter.getItemCount());
        }
    }

    @Override
    public void onSongClicked(SongHolder songHolder) {
        presenter.initSongPaging();
    }

    @Override
    public void onAllSongsGet(List<Song> songList) {
        mAdapter.updateData(songList);

        // The check and the download read the adapter's elements after the update rather than
        // songList, so they act on the whole list the adapter now holds.
        List<Song> songs = mAdapter.getElements();
        if (DownloadSet.getInstance().isDownloaded(songs)) {
            showDownloadedAlert();
        } else {
            StatsSender.sendSimpleLogic("AddToOfflineAll");
            DownloadService.getInstance().startDownload(songs);
        }
    }

    private void showDownloadedAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setCancelable(true)
                .setMessage(R.string.download_already_downloaded)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onSongFav(Song song, boolean fav) {
        // true means the song was just favorited, so it goes to the top of the list; false removes
        // its row if the adapter finds it.
        if (fav) {
            mAdapter.addFirst(song);
        } else {
            mAdapter.findAndRemove(song);
        }
    }
}
