/*
 * Builds the object graph for the album search screen: initialize wires providers for schedulers,
 * API and search repository that read from the AppComponent, and providers for view, model and
 * presenter that call the module, then feeds the presenter provider to the fragment's members
 * injector. injectAlbums runs that injector, so the fragment receives a presenter built from the
 * AppComponent's services and the module's view and query. View, model and presenter providers are
 * wrapped in DoubleCheck, so each is created at most once per component instance; a new component
 * yields new ones.
 */
package music.tele2.ru.tele2.screens.listScreens.search.albums.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.search.albums.SearchAlbumsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.albums.SearchAlbumsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.search.albums.core.SearchAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSearchAlbumsListComponent implements SearchAlbumsListComponent {
  private MembersInjector<SearchAlbumsListFragment> searchAlbumsListFragmentMembersInjector;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<BaseSearchItemsListView<Album>> provideViewProvider;

  private Provider<SearchApi> searchApiServiceProvider;

  private Provider<SearchDbRepository> getSearchRepositoryProvider;

  private Provider<BaseSearchItemsListModel<Album>> provideModelProvider;

  private Provider<SearchAlbumsListPresenter> providePresenterProvider;

  /**
   * Only build() calls this, after checking that both builder fields are set.
   */
  private DaggerSearchAlbumsListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get asks the AppComponent anew; a null result throws NullPointerException with the
    // given message instead of being passed on.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first result, so every user of this provider within the component
    // shares one view.
    this.provideViewProvider =
        DoubleCheck.provider(
            SearchAlbumsListModule_ProvideViewFactory.create(builder.searchAlbumsListModule));

    this.searchApiServiceProvider =
        new Factory<SearchApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SearchApi get() {
            return Preconditions.checkNotNull(
                appComponent.searchApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSearchRepositoryProvider =
        new Factory<SearchDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SearchDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getSearchRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model and presenter providers depend on providers assigned above, so these assignments
    // must keep this order; a field still null here would be stored and fail on first use.
    this.provideModelProvider =
        DoubleCheck.provider(
            SearchAlbumsListModule_ProvideModelFactory.create(
                builder.searchAlbumsListModule,
                searchApiServiceProvider,
                getSearchRepositoryProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            SearchAlbumsListModule_ProvidePresenterFactory.create(
                builder.searchAlbumsListModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));

    // The injector captures the cached presenter provider, so every injection through this
    // component hands out the same presenter.
    this.searchAlbumsListFragmentMembersInjector =
        SearchAlbumsListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void injectAlbums(SearchAlbumsListFragment fragment) {
    searchAlbumsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchAlbumsListModule searchAlbumsListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: for example builder().appComponent(c).build() without a module
     * throws IllegalStateException naming SearchAlbumsListModule.
     */
    public SearchAlbumsListComponent build() {
      if (searchAlbumsListModule == null) {
        throw new IllegalStateException(
            SearchAlbumsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchAlbumsListComponent(this);
    }

    public Builder searchAlbumsListModule(SearchAlbumsListModule searchAlbumsListModule) {
      // A null argument throws NullPointerException here rather than at build time.
      this.searchAlbumsListModule = Preconditions.checkNotNull(searchAlbumsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
