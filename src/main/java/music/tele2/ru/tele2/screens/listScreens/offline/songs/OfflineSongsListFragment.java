/*
 * Shows the stored offline songs as a list and drops rows when their download is removed. A static
 * helper swaps the fragment into the activity's main container. onDaggerInit builds the screen's
 * component, which fills in the presenter. The fragment listens to the DownloadService singleton
 * from onCreate to onDestroy and forwards each removed song to the adapter.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.core.BaseSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListView;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger.DaggerOfflineSongsListComponent;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger.OfflineSongsListModule;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class OfflineSongsListFragment extends BaseSongsListFragment<OfflineSongsListPresenter> implements OfflineSongsListView, DownloadService.OnRemoveDownload {

    public final static String TAG = OfflineSongsListFragment.class.getName();

    public static void startFromFavorites(CoreActivity parentActivity) {
        OfflineSongsListFragment offlineSongsListFragment = new OfflineSongsListFragment();

        FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The same TAG serves as fragment tag and back-stack name, so pressing back pops this list
        // and restores the previous screen.
        fragmentTransaction.replace(R.id.frame_container_core, offlineSongsListFragment, TAG).addToBackStack(TAG);
        // Commits even after the activity has saved its state, so the call does not throw then,
        // but the change can be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The service may not exist yet; in that case no listener is added, and removals made
        // during this fragment's life will not update the list.
        if (DownloadService.getInstance() != null) {
            DownloadService.getInstance().addRemoveListener(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Reads the singleton again and undoes the registration from onCreate; if no instance
        // exists now, nothing is removed.
        if (DownloadService.getInstance() != null) {
            DownloadService.getInstance().removeRemoveListener(this);
        }
    }

    @Override
    protected String getStringName() {
        return "OfflineTracks";
    }

    @Override
    public void initToolbar(View view) {
        mToolbar = new Toolbar();
        mToolbar.initOfflineSongs(view, this);
    }

    @Override
    protected void onDaggerInit() {
        DaggerOfflineSongsListComponent.builder()
                .appComponent(App.getNetComponent())
                .offlineSongsListModule(new OfflineSongsListModule(this))
                .build().inject(this);
    }

    @Override
    public void onDownloadRemoved(Song song) {
        // Removes the matching song row from the adapter.
        mAdapter.findAndRemove(song);
    }
}
