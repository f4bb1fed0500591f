/*
 * Shows the playlists that share one tag, and opens itself as a new screen. start packs the tag
 * name and tag code into the fragment arguments, then replaces the core container and adds the
 * change to the back stack. getBungleArgs reads both values back into fields. The code goes into
 * the Dagger module built in onDaggerInit, and the name goes to the toolbar. attach passes the
 * loaded list to the base class and shows a long toast when that list is null or empty.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.core.BasePlaylistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagPresenter;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagView;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger.DaggerPlaylistsByTagComponent;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger.PlaylistsByTagModule;
import music.tele2.ru.tele2.screens.listScreens.toolbar.Toolbar;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

/**
 * Представление списка плейлистов, объединенных одним тегом
 */

public class PlaylistsByTagFragment extends BasePlaylistsListFragment<PlaylistsByTagPresenter> implements PlaylistsByTagView {

    /**
     * Argument keys shared by start, which writes them, and getBungleArgs, which reads them.
     */
    public static final String TAGS_NAME = "tags_name";
    public static final String TAGS_CODE = "tags_code";

    private static final String TAG = PlaylistsByTagFragment.class.getSimpleName();

    private String tagsName;
    private String tagsCode;

    /**
     * Builds a fresh fragment for each call, so pressing back returns to whatever the container
     * showed before.
     */
    public static void start(CoreActivity c, String tagsName, String tagsCode) {
        PlaylistsByTagFragment playlistsByTagFragment = new PlaylistsByTagFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAGS_NAME, tagsName);
        bundle.putString(TAGS_CODE, tagsCode);
        playlistsByTagFragment.setArguments(bundle);

        FragmentTransaction ft = c.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_container_core, playlistsByTagFragment, TAG).addToBackStack(TAG);
        // The commit may run after the activity has saved its state, in which case the transaction
        // can be lost on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDaggerInit() {
        // The module receives whatever tagsCode holds when this runs; it is only set in
        // getBungleArgs, so a null code reaches the model if the arguments were not read first.
        DaggerPlaylistsByTagComponent.builder()
                .appComponent(App.getNetComponent())
                .playlistsByTagModule(new PlaylistsByTagModule(this, tagsCode))
                .build()
                .inject(this);
    }

    @Override
    public void getBungleArgs() {
        super.getBungleArgs();
        Bundle bundle = getArguments();
        // With no arguments both fields stay null, and the toolbar then gets a null title.
        if (bundle != null) {
            tagsName = bundle.getString(TAGS_NAME);
            tagsCode = bundle.getString(TAGS_CODE);
        }
    }

    @Override
    public void attach(List<Playlist> element) {
        super.attach(element);
        // Null and an empty list are both treated as an empty collection, but the base attach has
        // already received the value first.
        if (element == null || element.size() == 0)
            Toast.makeText(App.get(), "В данной подборке нет плейлистов", Toast.LENGTH_LONG).show();
    }

    @Override
    public void initToolbar(View view) {
        // A new Toolbar is made on every call, replacing any earlier one.
        mToolbar = new Toolbar();
        mToolbar.initPlaylistsByTags(view, tagsName, this);
    }

    @Override
    protected String getStringName() {
        return "Playlists By Tags";
    }
}
