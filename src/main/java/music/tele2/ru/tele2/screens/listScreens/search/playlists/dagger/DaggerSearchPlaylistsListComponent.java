/*
 * Component implementation for the playlists search screen. The builder takes the screen module
 * and the app component, and both are required. initialize then wires the providers in dependency
 * order. The scheduler, API and repository are fetched from the app component on each request,
 * while the view, model and presenter are wrapped in DoubleCheck, so each is created once per
 * component. injectPlaylists sets the fragment's presenter from that cached provider.
 */
package music.tele2.ru.tele2.screens.listScreens.search.playlists.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListModel;
import music.tele2.ru.tele2.screens.listScreens.search.base.core.BaseSearchItemsListView;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.SearchPlaylistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.SearchPlaylistsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.search.playlists.core.SearchPlaylistsListPresenter;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSearchPlaylistsListComponent implements SearchPlaylistsListComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<BaseSearchItemsListView<Playlist>> provideViewProvider;

  private Provider<SearchApi> searchApiServiceProvider;

  private Provider<SearchDbRepository> getSearchRepositoryProvider;

  private Provider<BaseSearchItemsListModel<Playlist>> provideModelProvider;

  private Provider<SearchPlaylistsListPresenter> providePresenterProvider;

  private MembersInjector<SearchPlaylistsListFragment> searchPlaylistsListFragmentMembersInjector;

  /**
   * Private; instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerSearchPlaylistsListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Each get() asks the app component again and fails fast with NullPointerException if it
    // returns null; nothing is cached here.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      // Captures the app component at construction, so later changes to the builder don't affect
      // this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {  
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck caches the first value, so every injection through this component shares one
    // view.
    this.provideViewProvider = DoubleCheck.provider(
        SearchPlaylistsListModule_ProvideViewFactory.create(builder.searchPlaylistsListModule));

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

    // Order matters here: the model and presenter factories take providers assigned above, and
    // those would still be null if these lines moved earlier.
    this.provideModelProvider = DoubleCheck.provider(SearchPlaylistsListModule_ProvideModelFactory.create(
        builder.searchPlaylistsListModule, searchApiServiceProvider, getSearchRepositoryProvider));

    // Cached like the view, so this component hands out a single presenter built from the single
    // model.
    this.providePresenterProvider = DoubleCheck.provider(SearchPlaylistsListModule_ProvidePresenterFactory.create(
        builder.searchPlaylistsListModule,
        rxSchedulersProvider,
        provideViewProvider,
        provideModelProvider));

    // The injector reads from the cached presenter provider, so injecting the same fragment twice
    // sets the same presenter.
    this.searchPlaylistsListFragmentMembersInjector =
        SearchPlaylistsListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void injectPlaylists(SearchPlaylistsListFragment fragment) {  
    searchPlaylistsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchPlaylistsListModule searchPlaylistsListModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public SearchPlaylistsListComponent build() {  
      // Both inputs are required; build fails with IllegalStateException naming whichever one is
      // missing.
      if (searchPlaylistsListModule == null) {
        throw new IllegalStateException(SearchPlaylistsListModule.class.getCanonicalName()
            + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchPlaylistsListComponent(this);
    }

    public Builder searchPlaylistsListModule(SearchPlaylistsListModule searchPlaylistsListModule) {  
      // Rejects null immediately rather than waiting for build.
      this.searchPlaylistsListModule = Preconditions.checkNotNull(searchPlaylistsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
