/*
 * Shows the albums of one artist as a paged list screen. start builds the fragment with the artist
 * id in its arguments and swaps it into the activity's container. getBungleArgs reads the id back,
 * and onDaggerInit builds the injection graph that hands that id to the model and fills the
 * presenter. The id is copied into the module when onDaggerInit runs, so getBungleArgs must have
 * run first or the model gets a null artist.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListView;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger.ArtistsAlbumsModule;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger.DaggerArtistsAlbumsComponent;
import music.tele2.ru.tele2.screens.listScreens.core.BaseAlbumsListFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

public class ArtistsAlbumsFragment extends BaseAlbumsListFragment<ArtistsAlbumsListPresenter> implements ArtistsAlbumsListView {

    public static final String TAG = ArtistsAlbumsFragment.class.getName();
    public static final String ARTIST_ID = "artist_id";
    private String mArtistId;

    /**
     * Puts the fragment on the back stack under TAG, so back returns to the previous screen.
     * commitAllowingStateLoss lets the commit go through after the activity has saved its state,
     * at the cost of the change being lost if that state is restored.
     */
    public static void start(CoreActivity coreActivity, String mArtistId) {
        ArtistsAlbumsFragment artistFragment = new ArtistsAlbumsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARTIST_ID, mArtistId);
        artistFragment.setArguments(bundle);

        FragmentTransaction transactionGenre = coreActivity.getSupportFragmentManager().beginTransaction();
        transactionGenre.replace(R.id.frame_container_core, artistFragment, TAG).addToBackStack(TAG);
        transactionGenre.commitAllowingStateLoss();
    }

    @Override
    public void getBungleArgs() {
        // With no arguments, mArtistId stays null and is passed on as null to the module and
        // model.
        Bundle args = this.getArguments();
        if (args != null) {
            mArtistId = args.getString(ARTIST_ID);
        }
    }

    @Override
    protected void onDaggerInit() {
        DaggerArtistsAlbumsComponent.builder()
                .appComponent(App.getNetComponent())
                .artistsAlbumsModule(new ArtistsAlbumsModule(this, mArtistId))
                .build()
                .inject(this);
    }

    @Override
    protected String getStringName() {
        return "ArtistAlbums";
    }
}
