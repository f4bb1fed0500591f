/*
 * Shows the music main page: the fragment inflates fragment_music, has Dagger inject a
 * MusicPresenter built around itself, asks that presenter for the main block and shows the
 * resulting TodayBest through a MusicAdapter in a vertical RecyclerView. Data arrives through
 * attach, the MusicView callback, which builds a fresh adapter. Once an adapter exists, recreating
 * the view reuses it instead of asking again. The presenter is told to stop when the view is
 * destroyed.
 */
package music.tele2.ru.tele2.screens.main.musicPage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.models.mainPage.TodayBest;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.MusicAdapter;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicView;
import music.tele2.ru.tele2.screens.main.musicPage.dagger.DaggerMusicComponent;
import music.tele2.ru.tele2.screens.main.musicPage.dagger.MusicModule;

public class MusicFragment extends CoreBaseFragment implements MusicView {

    public static final String TAG = MusicFragment.class.getName();

    @Inject
    MusicPresenter presenter;
    @BindView(R.id.recycler_music)
    RecyclerView mRecyclerMusic;

    LinearLayoutManager linearLayoutManager;
    MusicAdapter musicAdapter;

    /**
     * Replaces whatever fragment occupies frame_container_core with this one under TAG; commit is
     * asynchronous, so the fragment is not yet attached when this returns.
     */
    public void start(CoreActivity coreActivity) {
        FragmentTransaction fragmentTransaction = coreActivity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_container_core, this, TAG);
        fragmentTransaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = super.onCreateView(inflater, container, savedInstanceState);
        // musicAdapter stays null until attach has run, so a fresh fragment loads data while a
        // recreated view keeps the earlier result; presenter must already be injected by this
        // point.
        if (musicAdapter == null){
            presenter.getMainBlock();
        }
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDaggerInit() {
        // Builds the component from the app-wide component plus a module that holds this fragment
        // as the view, then fills the presenter field.
        DaggerMusicComponent.builder()
                .appComponent(App.getNetComponent())
                .musicModule(new MusicModule(this))
                .build().inject(this);
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_music;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the presenter stop its work once the views it would update are gone.
        presenter.onDestroy();
    }

    @Override
    protected String getStringName() {
        return "Tele_Music";
    }

    @Override
    protected void initViews() {
        mRecyclerMusic.setLayoutManager(new LinearLayoutManager(getContext()));
        // Reattaches an adapter kept from an earlier view, if there is one; otherwise the list
        // stays empty until attach.
        mRecyclerMusic.setAdapter(musicAdapter);
    }

    @Override
    public void attach(TodayBest element) {
        // Each call replaces the adapter, so the whole list is rebuilt from the new TodayBest.
        musicAdapter = new MusicAdapter(element);
        mRecyclerMusic.setAdapter(musicAdapter);
    }

}
