/*
 * Dagger component that wires the song search fragment. Builder collects the module and the
 * AppComponent, build checks that both are set, and initialize connects the providers. Schedulers,
 * API and repository come from the AppComponent with no caching. View, model and presenter come
 * from module factories wrapped in DoubleCheck, so each is created once per component instance.
 * injectSongs then puts the presenter into the fragment.
 */
package music.tele2.ru.tele2.screens.listScreens.search.songs.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.songs.SearchSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.songs.SearchSongsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.search.songs.core.SearchSongsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSearchSongsListComponent implements SearchSongsListComponent {
  /**
   * Created last in initialize because it needs providePresenterProvider.
   */
  private MembersInjector<SearchSongsListFragment> searchSongsListFragmentMembersInjector;

  private Provider<BaseSearchItemsListView<Song>> provideViewProvider;

  private Provider<BaseSearchItemsListModel<Song>> provideModelProvider;

  private Provider<SearchApi> searchApiServiceProvider;

  private Provider<SearchDbRepository> getSearchRepositoryProvider;

  private Provider<SearchSongsListPresenter> providePresenterProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private DaggerSearchSongsListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // A plain Factory with no caching, so every get calls appComponent.rxSchedulers() again and
    // turns a null result into NullPointerException.
    this.rxSchedulersProvider = new Factory<RxSchedulers>(){
      // The AppComponent is captured from the builder when the factory is created, so later
      // changes to the builder do not reach it.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {
        RxSchedulers provided = appComponent.rxSchedulers();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // DoubleCheck calls provideView on the first get and returns the same view on every later get.
    this.provideViewProvider = DoubleCheck.provider(SearchSongsListModule_ProvideViewFactory.create(builder.searchSongsListModule));

    this.searchApiServiceProvider = new Factory<SearchApi>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchApi get() {
        SearchApi provided = appComponent.searchApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.getSearchRepositoryProvider = new Factory<SearchDbRepository>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchDbRepository get() {
        SearchDbRepository provided = appComponent.getSearchRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Built after the API and repository providers because its factory takes them; those two are
    // fetched only when the model is first requested.
    this.provideModelProvider = DoubleCheck.provider(SearchSongsListModule_ProvideModelFactory.create(builder.searchSongsListModule, searchApiServiceProvider, getSearchRepositoryProvider));

    // Must come after the schedulers, view and model providers; DoubleCheck keeps one presenter,
    // and with it one CompositeDisposable, per component.
    this.providePresenterProvider = DoubleCheck.provider(SearchSongsListModule_ProvidePresenterFactory.create(builder.searchSongsListModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.searchSongsListFragmentMembersInjector = SearchSongsListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void injectSongs(SearchSongsListFragment fragment) {  
    searchSongsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchSongsListModule searchSongsListModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public SearchSongsListComponent build() {  
      // Both setters must be called before build, or it throws IllegalStateException that names
      // the missing type.
      if (searchSongsListModule == null) {
        throw new IllegalStateException(SearchSongsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchSongsListComponent(this);
    }

    public Builder searchSongsListModule(SearchSongsListModule searchSongsListModule) {  
      // checkNotNull rejects null at once, so a null module fails here rather than in build.
      this.searchSongsListModule = Preconditions.checkNotNull(searchSongsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // A null AppComponent is rejected here for the same reason.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
