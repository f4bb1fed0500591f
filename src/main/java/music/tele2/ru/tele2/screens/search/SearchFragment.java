/*
 * Runs the search screen. Each edit of the query field starts a presenter search, and an empty
 * field instead stops the query and asks the presenter for history and tags. The presenter answers
 * through showHistory, showTags and updateResults, which switch one RecyclerView between a
 * history-and-tags adapter and a results adapter. Item and header clicks arrive over RxBus
 * subscriptions that exist only between onResume and onPause, together with the text watcher. When
 * mSaveState is set before the view is destroyed, the query and results adapter survive, and
 * onResume puts them back.
 */
package music.tele2.ru.tele2.screens.search;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.db.search.entities.SearchHistory;
import music.tele2.ru.tele2.models.tags.Tag;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.PlaylistsByTagFragment;
import music.tele2.ru.tele2.screens.listScreens.search.albums.SearchAlbumsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.artists.SearchArtistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.SearchPlaylistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.songs.SearchSongsListFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreBaseFragment;
import music.tele2.ru.tele2.screens.search.adapter.SearchHistoryAndTagsAdapter;
import music.tele2.ru.tele2.screens.search.adapter.SearchResultsAdapter;
import music.tele2.ru.tele2.screens.search.adapter.model.SearchResults;
import music.tele2.ru.tele2.screens.search.core.SearchPresenter;
import music.tele2.ru.tele2.screens.search.core.SearchView;
import music.tele2.ru.tele2.screens.search.dagger.DaggerSearchComponent;
import music.tele2.ru.tele2.screens.search.dagger.SearchModule;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchEntity;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHeaderItemClick;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHistoryItemClick;

public class SearchFragment extends CoreBaseFragment implements SearchView {
    public static final String TAG = SearchFragment.class.getName();
    /**
     * Argument key that start sets to true; getArgs copies it into mClearSearchEdit, so a fresh
     * start clears the field on its first resume.
     */
    public static final String CLEAR_SEARCH_EDIT = "clear_search_edit";

    @BindView(R.id.search_edit) EditText mSearchEdit;
    @BindView(R.id.search_clear_button) ImageView mClearButton;
    @BindView(R.id.search_list) RecyclerView mList;
    @BindView(R.id.search_progress_view) RelativeLayout mProgressView;
    @BindView(R.id.search_appbar) AppBarLayout appBarLayout;

    /**
     * Set by a result click with a non-empty query, by header clicks and by openListsScreens;
     * onDestroyView reads it once and resets it to false.
     */
    private boolean mSaveState = false; // Нужно запомнить ли текущий список
    private String mOldSearch = null; // Строка из едита - сохраняем, если уходим на др экраны
    private SearchResultsAdapter mSearchAdapter = null; // Адаптер для списка результата
    private SearchHistoryAndTagsAdapter mHistoryAndTagsAdapter = null; // Адаптер для истории и тегов

    private boolean mClearSearchEdit = false; // Нужно ли очистить edit text при показе экрана

    /**
     * Created in initRxBus on every resume and disposed in clearRxBus on pause; null until the
     * first resume.
     */
    private Disposable mResultItemClickRxBus;
    private Disposable mHistoryItemClickBus;
    private Disposable mHeaderItemClickBus;

    @Inject
    SearchPresenter presenter;

    public SearchFragment() {}

    /**
     * Запуск экрана поиска
     *
     * @param coreActivity активити
     */
    public void start(AppCompatActivity coreActivity) {

        // Setting arguments here is what makes getArgs see the clear flag; without it the previous
        // query text would stay in the field.
        Bundle args = new Bundle();
        args.putBoolean(CLEAR_SEARCH_EDIT, true);
        this.setArguments(args);

        FragmentTransaction transaction = coreActivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_core, this, TAG);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v =  super.onCreateView(inflater, container, savedInstanceState);
        // Runs on every view creation and is paired with presenter.onDestroy in onDestroyView.
        presenter.onCreate();
        return v;
    }

    @Override
    protected void getArgs() {
        // Reset first so that a missing bundle or missing key leaves the flag false rather than
        // keeping an old value.
        mClearSearchEdit = false;
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mClearSearchEdit = bundle.getBoolean(CLEAR_SEARCH_EDIT, false);
        }
    }

    @Override
    protected int onLayoutCreate() {
        return R.layout.fragment_search_new;
    }

    @Override
    protected void initViews() {
        // Starts hidden; search and the restore branch of onResume show it, and an empty field
        // hides it again.
        mClearButton.setVisibility(View.GONE);

        // Подготовим RecyclerView для списков (результат, история, теги)
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(linearLayoutManager);



        // При срабатывании touch скрываем клавиатуру
        mList.setOnTouchListener((v, event) -> {

            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both branches change the text before the watcher is added below, so restoring or
        // clearing never fires a search or history request. Example: leaving with "rock" saves it
        // in onPause, and here it is written back and the saved results adapter is re-attached.
        if ((!TextUtils.isEmpty(mOldSearch))) {

            mSearchEdit.setText(mOldSearch);

            // Устанавливаем в список сохраненный адаптер с данными
            mList.post(() -> {
                if (mList != null) {
                    mList.setAdapter(mSearchAdapter);
                }
            });

            mClearButton.setVisibility(View.VISIBLE);

        } else if (mClearSearchEdit) {
            mClearButton.setVisibility(View.GONE);
            mSearchEdit.setText("");
            appBarLayout.setExpanded(true, true);
            // Consumed once, so later resumes without new arguments keep whatever the user typed.
            mClearSearchEdit = false;
        }

        // Added on each resume and removed in clearRxBus on pause, so it is never attached twice.
        mSearchEdit.addTextChangedListener(searchTextListener);

        initRxBus();
    }

    @Override
    public void onPause() {
        // Saved even when empty; onResume treats empty as nothing to restore.
        mOldSearch = mSearchEdit.getText().toString();

        clearRxBus();

        super.onPause();
    }

    @Override
    protected void onDaggerInit() {
        DaggerSearchComponent.builder()
                .appComponent(App.getNetComponent())
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showHistory(List<SearchHistory> histories) {

        // Created lazily and shared with showTags, so history and tags fill the same adapter; it
        // is attached only if not already attached, so the list is not reset on each update.
        if (mHistoryAndTagsAdapter == null) {
            mHistoryAndTagsAdapter = new SearchHistoryAndTagsAdapter();
        }

        // Устанавливаем в RecyclerView
        if (mHistoryAndTagsAdapter != mList.getAdapter()) {
            mList.setAdapter(mHistoryAndTagsAdapter);
        }

        mHistoryAndTagsAdapter.setHistory(histories);
    }

    @Override
    public void showTags(List<Tag> tags) {
        if (mHistoryAndTagsAdapter == null) {
            mHistoryAndTagsAdapter = new SearchHistoryAndTagsAdapter();
        }

        // Устанавливаем в RecyclerView
        if (mHistoryAndTagsAdapter != mList.getAdapter()) {
            mList.setAdapter(mHistoryAndTagsAdapter);
        }

        // Only the tags part is replaced; history set earlier stays in the adapter.
        mHistoryAndTagsAdapter.setTags(tags);
    }

    @Override
    public void showProgress() {
        mProgressView.setVisibility(View.VISIBLE);
        // Tapping the progress overlay cancels the running query.
        mProgressView.setOnClickListener((v) -> presenter.stopSearchQuery());
    }

    @Override
    public void hideProgress() {
        // Guarded because the presenter may answer after the views were unbound.
        if (mProgressView != null) {
            mProgressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateResults(SearchResults searchResults) {
        // Adapter для списка с результатами поиска
        if (mSearchAdapter == null) {
            mSearchAdapter = new SearchResultsAdapter(searchResults);
        } else {
            mSearchAdapter.updateData(searchResults);
        }

        mList.setAdapter(mSearchAdapter);
    }

    private void search(String s) {
        // Collapses the app bar to give the results room; called on every non-empty edit.
        appBarLayout.setExpanded(false, true);
        presenter.search(s);
        mClearButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.search_clear_button)
    public void clearEditSearch() {
        mSearchEdit.setText("");
    }

    @Override
    public boolean isShowingResult() {
        // True only while the results adapter is attached; false for history and tags, no adapter,
        // or no view.
        return mList != null && mList.getAdapter() instanceof SearchResultsAdapter;
    }

    // Слушатель для едита - при каждом изменении поиск запускаем по новой
    private TextWatcher searchTextListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any non-empty text searches at once with the whole string; clearing the field,
            // including through the clear button, stops the query and reloads history and tags.
            if (!TextUtils.isEmpty(mSearchEdit.getText())) {
                search(mSearchEdit.getText().toString());
            } else {
                mClearButton.setVisibility(View.GONE);
                presenter.stopSearchQuery();
                presenter.getHistorySearchAndTags();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}


    };

    // Решаем нужно ли очистить все списки при уничтожении вью
    @Override
    public void onDestroyView() {
        // Without a saved state, results and query are dropped, so the next view starts from
        // history and tags. A saved state is kept once: the flag is cleared either way.
        if (!mSaveState) {
            mList.setAdapter(null);
            mSearchAdapter = null;
            mOldSearch = null;
        }
        mSaveState = false;

        // Ends the presenter work started in onCreateView before the base class tears down the
        // view.
        presenter.onDestroy();
        super.onDestroyView();

    }

    /**
     * Название экрана.
     */
    @Override
    protected String getStringName() {
        // Fixed screen name returned to the base class.
        return "Tele_Search";
    }

    private void initRxBus() {
        // A click on a result stores the current query in history and keeps state, so coming back
        // shows the same results.
        mResultItemClickRxBus = RxBus.getInstance().register(SearchEntity.class,
                searchEntity -> {
            // Сохраняем в историю, если строка поиска не пустая
            if (!TextUtils.isEmpty(mSearchEdit.getText())) {
                presenter.putSearchHistory(mSearchEdit.getText().toString());
                mSaveState = true;
            }

        });

        // Подписываемся на клики в истории
        mHistoryItemClickBus = RxBus.getInstance()
                .register(SearchHistoryItemClick.class,
                        searchHistoryItemClick -> {
            // Type 0 is a query entry and runs a search with its text; every other type is treated
            // as a tag and opens the playlists-by-tag screen with its title and code.
            switch (searchHistoryItemClick.getType()) {
                case 0: // Это не тег - запусакем поиск
                    mSearchEdit.setText(searchHistoryItemClick.getQuery());
                    search(searchHistoryItemClick.getQuery());
                    return;
            }

            // Открываем экран с плейлитами по тегу
            Tag tag = searchHistoryItemClick.getTag();
            PlaylistsByTagFragment.start((CoreActivity) getActivity(), tag.getTitle(), tag.getCode());

        });

        // Клики по хедеру результата
        mHeaderItemClickBus = RxBus.getInstance().register(SearchHeaderItemClick.class,
                searchHeaderItemClick -> {
            // Also set inside openListsScreens, so the results survive the move to the full list
            // screen.
            mSaveState = true;
            openListsScreens(searchHeaderItemClick.getType());
        });


    }

    private void clearRxBus() {
        // Removed here because onResume adds it again on every resume.
        mSearchEdit.removeTextChangedListener(searchTextListener);

        // Each check covers a pause before any subscription exists or a subscription already
        // disposed.
        if ((mResultItemClickRxBus != null) && (!mResultItemClickRxBus.isDisposed())) {
            mResultItemClickRxBus.dispose();
        }

        if ((mHistoryItemClickBus != null) && (!mHistoryItemClickBus.isDisposed())) {
            mHistoryItemClickBus.dispose();
        }

        if ((mHeaderItemClickBus != null) && (!mHeaderItemClickBus.isDisposed())) {
            mHeaderItemClickBus.dispose();
        }
    }

    private void openListsScreens(int type) {


        mSaveState = true;

        // Codes 0 to 3 open the song, artist, album or playlist list for the current query; any
        // other code opens nothing but still leaves mSaveState set.
        switch (type) {
            case 0: // tracks
                SearchSongsListFragment.startFromSearch((CoreActivity) getActivity(),
                        mSearchEdit.getText().toString());
                break;
            case 1: // artists
                SearchArtistsListFragment.startFromSearch((CoreActivity) getActivity(),
                        mSearchEdit.getText().toString());
                break;
            case 2: // albums
                SearchAlbumsListFragment.startFromSearch((CoreActivity) getActivity(),
                        mSearchEdit.getText().toString());
                break;
            case 3: // playlists
                SearchPlaylistsListFragment.startFromSearch((CoreActivity) getActivity(),
                        mSearchEdit.getText().toString());
                break;
        }
    }

}
