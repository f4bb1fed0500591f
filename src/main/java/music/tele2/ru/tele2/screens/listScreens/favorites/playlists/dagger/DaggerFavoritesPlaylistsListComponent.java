/*
 * Dagger component implementation that assembles the favorite playlists screen and injects the
 * presenter into its fragment. The builder collects the playlists module and the application
 * component, then initialize chains the providers. Schedulers, API and repository are read from
 * the application component on every request. View, model and presenter are each wrapped in
 * DoubleCheck, so one component creates each of them at most once. injectPlaylists hands the
 * fragment to the members injector, which assigns that cached presenter.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.playlists.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.FavoritesPlaylistListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.FavoritesPlaylistListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.playlists.core.FavoritesPlaylistsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerFavoritesPlaylistsListComponent implements FavoritesPlaylistsListComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<FavoritesPlaylistsListView> provideViewProvider;

  private Provider<FavoritesApi> favoritesApiServiceProvider;

  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;

  private Provider<FavoritesPlaylistsListModel> provideModelProvider;

  private Provider<FavoritesPlaylistsListPresenter> providePresenterProvider;

  private MembersInjector<FavoritesPlaylistListFragment> favoritesPlaylistListFragmentMembersInjector;

  private DaggerFavoritesPlaylistsListComponent(Builder builder) {  
    // As with the other asserts, this check runs only when assertions are enabled; build always
    // passes itself here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Reads the schedulers from the application component on every get and turns a null into a
    // NullPointerException, because that component method is not marked nullable.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      // The application component is captured when the factory is created, so later builder calls
      // do not reach this factory.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {  
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first view the module returns for the life of this component.
    this.provideViewProvider =
        DoubleCheck.provider(
            FavoritesPlaylistsListModule_ProvideViewFactory.create(
                builder.favoritesPlaylistsListModule));

    // This provider and the next one follow the same pass-through pattern for the favorites API
    // and the repository: there is no caching, and a null result is rejected.
    this.favoritesApiServiceProvider = new Factory<FavoritesApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FavoritesApi get() {  
        return Preconditions.checkNotNull(
            appComponent.favoritesApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.getFavoritesRepositoryProvider = new Factory<FavoritesDbRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FavoritesDbRepository get() {  
        return Preconditions.checkNotNull(
            appComponent.getFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The model factory asks for the API and the repository only when a model is first requested,
    // and DoubleCheck keeps that first model.
    this.provideModelProvider =
        DoubleCheck.provider(
            FavoritesPlaylistsListModule_ProvideModelFactory.create(
                builder.favoritesPlaylistsListModule, favoritesApiServiceProvider, getFavoritesRepositoryProvider));

    // The order of assignments matters: the presenter factory captures the schedulers, view and
    // model providers, so they must already be set by this point.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FavoritesPlaylistsListModule_ProvidePresenterFactory.create(
                builder.favoritesPlaylistsListModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));

    // Must come last, since it captures the finished presenter provider.
    this.favoritesPlaylistListFragmentMembersInjector =
        FavoritesPlaylistListFragment_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each call injects the presenter cached by this component; onDaggerInit in the fragment builds
   * a new component on every call, so each such call gets a fresh presenter.
   */
  @Override
  public void injectPlaylists(FavoritesPlaylistListFragment fragment) {  
    favoritesPlaylistListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FavoritesPlaylistsListModule favoritesPlaylistsListModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both parts are required: a missing module or application component fails here with
     * IllegalStateException, not later during injection.
     */
    public FavoritesPlaylistsListComponent build() {  
      if (favoritesPlaylistsListModule == null) {
        throw new IllegalStateException(FavoritesPlaylistsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesPlaylistsListComponent(this);
    }

    public Builder favoritesPlaylistsListModule(FavoritesPlaylistsListModule favoritesPlaylistsListModule) {  
      // checkNotNull rejects a null argument at once with NullPointerException; the next setter
      // does the same.
      this.favoritesPlaylistsListModule = Preconditions.checkNotNull(favoritesPlaylistsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
