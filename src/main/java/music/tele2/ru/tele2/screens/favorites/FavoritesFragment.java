/*
 * Screen for the favourites section: a RecyclerView of category rows whose counts the injected
 * presenter pushes through attach. The presenter is injected in onDaggerInit, started after the
 * view is built, asked to reload on every resume and told to stop in onDestroyView. While resumed,
 * the fragment listens on RxBus for FavoritesItemsListEntity events posted by tapped rows and
 * opens the list screen for that category. It disposes that subscription on pause.
 */
package music.tele2.ru.tele2.screens.favorites;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.favorites.FavoritesItemsCountEntity;
import music.tele2.ru.tele2.screens.favorites.adapter.FavoritesAdapter;
import music.tele2.ru.tele2.screens.favorites.adapter.FavoritesItemsType;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesPresenter;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesView;
import music.tele2.ru.tele2.screens.favorites.dagger.DaggerFavoritesComponent;
import music.tele2.ru.tele2.screens.favorites.dagger.FavoritesModule;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.FavoritesAlbumsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.FavoritesArtistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.FavoritesPlaylistListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.FavoritesSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.OfflineSongsListFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.FavoritesItemsListEntity;

/**
 * Класс раздела избранного
 */

public class FavoritesFragment extends CoreBaseFragment implements FavoritesView {

    /**
     * The fully qualified class name serves as the tag of the fragment transaction.
     */
    public static final String TAG = FavoritesFragment.class.getName();

    @Inject
	FavoritesPresenter presenter;

    @BindView(R.id.favorites_list)
    RecyclerView mList;
    private FavoritesAdapter mAdapter;

    private Disposable mOpenItemsListRxBus;

    /**
     * Добавляет фрагмент в активити
     *
     * @param coreActivity при помощи метода {@link AppCompatActivity#getSupportFragmentManager()}  получаем supportFragmentManager,
     *                 в нем начинаем транзакцию, менаем фрагмент-контейнер на данный фрагмент.
     */
    public void start(AppCompatActivity coreActivity) {
        // Any fragment already in frame_container_core is replaced, and commit only schedules the
        // transaction, so the fragment is not attached when start returns.
        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_core, this, TAG);
        transaction.commit();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view first, so the presenter starts only once the views
        // exist.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        presenter.onCreate();
        return view;
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_favorites;
    }

    @Override
    protected void initViews() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        mList.setLayoutManager(llm);

        // The adapter lives as long as the fragment instance and is reattached to each newly built
        // RecyclerView, so the counts it holds survive a rebuilt view.
        if (mAdapter == null) {
            mAdapter = new FavoritesAdapter();
        }
        mList.setAdapter(mAdapter);
    }

    @Override
    protected void onDaggerInit() {
        // Builds the component from the app-wide component and a module given this view, then
        // fills the presenter field.
        DaggerFavoritesComponent
                .builder()
                .appComponent(App.getNetComponent())
                .favoritesModule(new FavoritesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means counts changed on a list screen show up on return.
        presenter.loadItems();
        // Registering here and disposing in onPause limits row taps to the visible fragment.
        // Without the dispose, every resume would add another subscriber and one tap would open
        // the screen several times.
        mOpenItemsListRxBus = RxBus.getInstance().register(FavoritesItemsListEntity.class, entity -> {
            openList(entity.getType());
        });
    }

    @Override
    public void onPause() {
        if (mOpenItemsListRxBus != null && !mOpenItemsListRxBus.isDisposed()) {
            mOpenItemsListRxBus.dispose();
        }
        super.onPause();
    }


    @Override
    public void attach(FavoritesItemsCountEntity element) {
        // mAdapter is created in initViews, so counts must not arrive before the views are
        // initialised.
        mAdapter.attach(element);
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base class tears down the view.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected String getStringName() {
        return "Tele_Favorites";
    }

    /**
     * An unlisted code does nothing. The host activity must be a CoreActivity, otherwise the cast
     * throws ClassCastException.
     */
    private void openList(@FavoritesItemsType int itemTpe) {
        switch (itemTpe) {
            case FavoritesItemsType.TYPE_SONGS:
                FavoritesSongsListFragment.startFromFavorites((CoreActivity) getActivity());
                break;
            case FavoritesItemsType.TYPE_ALBUMS:
                FavoritesAlbumsListFragment.startFromFavorites((CoreActivity) getActivity());
                break;
            case FavoritesItemsType.TYPE_ARTISTS:
                FavoritesArtistsListFragment.startFromFavorites((CoreActivity) getActivity());
                break;
            case FavoritesItemsType.TYPE_PLAYLISTS:
                FavoritesPlaylistListFragment.startFromFavorites((CoreActivity) getActivity());
                break;
            case FavoritesItemsType.TYPE_OFFLINE_SONGS:
                OfflineSongsListFragment.startFromFavorites((CoreActivity) getActivity());
                break;
        }
    }
}
