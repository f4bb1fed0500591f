/*
 * Dagger factory that builds the song search presenter by calling providePresenter with
 * schedulers, view and model taken from providers on each get. It caches nothing; the component
 * wraps it in DoubleCheck, so one presenter is made per component. A null result becomes a
 * NullPointerException.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class SearchSongsListModule_ProvidePresenterFactory
    implements Factory<SearchSongsListPresenter> {
  private final SearchSongsListModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<BaseSearchItemsListView<Song>> viewProvider;

  private final Provider<BaseSearchItemsListModel<Song>> modelProvider;

  public SearchSongsListModule_ProvidePresenterFactory(
      SearchSongsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<BaseSearchItemsListView<Song>> viewProvider,
      Provider<BaseSearchItemsListModel<Song>> modelProvider) {  
    // These assert checks run only when Java assertions are enabled, so a null provider may slip
    // through until get is called.
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchSongsListPresenter get() {  
    SearchSongsListPresenter provided =
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get());
    // A null presenter from the module is reported here rather than surfacing later as a
    // NullPointerException in the fragment.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SearchSongsListPresenter> create(
      SearchSongsListModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<BaseSearchItemsListView<Song>> viewProvider,
      Provider<BaseSearchItemsListModel<Song>> modelProvider) {  
    // Same as the constructor; DaggerSearchSongsListComponent uses it before wrapping the result
    // in DoubleCheck.
    return new SearchSongsListModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }
}
