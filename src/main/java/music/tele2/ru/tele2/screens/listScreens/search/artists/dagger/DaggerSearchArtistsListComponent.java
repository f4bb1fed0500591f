/*
 * Wires the artist search screen. The Builder collects a SearchArtistsListModule and an
 * AppComponent, and build() rejects either one if missing. initialize turns them into a chain of
 * providers: the presenter provider pulls schedulers, view and model, and the model provider pulls
 * the API and search repository. injectArtists then hands the cached presenter to the fragment. No
 * view, model or presenter is created until the first injection asks for the presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.search.artists.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.screens.listScreens.search.artists.SearchArtistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.artists.SearchArtistsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.search.artists.core.SearchArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSearchArtistsListComponent implements SearchArtistsListComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<BaseSearchItemsListView<Artist>> provideViewProvider;

  private Provider<SearchApi> searchApiServiceProvider;

  private Provider<SearchDbRepository> getSearchRepositoryProvider;

  private Provider<BaseSearchItemsListModel<Artist>> provideModelProvider;

  private Provider<SearchArtistsListPresenter> providePresenterProvider;

  private MembersInjector<SearchArtistsListFragment> searchArtistsListFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that both inputs are set.
   */
  private DaggerSearchArtistsListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These AppComponent-backed providers cache nothing; each get asks the app component again and
    // throws NullPointerException if it returns null.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // DoubleCheck keeps the first result, so each component hands out a single view, model and
    // presenter; the view is the fragment passed into the module.
    this.provideViewProvider = DoubleCheck.provider(SearchArtistsListModule_ProvideViewFactory.create(builder.searchArtistsListModule));
    this.searchApiServiceProvider = new Factory<SearchApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchApi get() {
        return Preconditions.checkNotNull(
            appComponent.searchApiService(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getSearchRepositoryProvider = new Factory<SearchDbRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchDbRepository get() {
        return Preconditions.checkNotNull(
            appComponent.getSearchRepository(), 
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The API and repository providers must be assigned before this line, because the factory
    // keeps the references it is given now.
    this.provideModelProvider = DoubleCheck.provider(SearchArtistsListModule_ProvideModelFactory.create(builder.searchArtistsListModule, searchApiServiceProvider, getSearchRepositoryProvider));
    // Comes after the view and model providers because it captures them; the injector below in
    // turn captures this one.
    this.providePresenterProvider = DoubleCheck.provider(SearchArtistsListModule_ProvidePresenterFactory.create(builder.searchArtistsListModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));
    this.searchArtistsListFragmentMembersInjector = SearchArtistsListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void injectArtists(SearchArtistsListFragment fragment) {
    // Sets the fragment's presenter; calling it again on this component gives the same presenter
    // instance.
    searchArtistsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchArtistsListModule searchArtistsListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called; otherwise this throws IllegalStateException naming the
     * missing type.
     */
    public SearchArtistsListComponent build() {
      if (searchArtistsListModule == null) {
        throw new IllegalStateException(SearchArtistsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchArtistsListComponent(this);
    }

    public Builder searchArtistsListModule(SearchArtistsListModule searchArtistsListModule) {
      // A null argument throws NullPointerException here rather than at build time.
      this.searchArtistsListModule = Preconditions.checkNotNull(searchArtistsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
