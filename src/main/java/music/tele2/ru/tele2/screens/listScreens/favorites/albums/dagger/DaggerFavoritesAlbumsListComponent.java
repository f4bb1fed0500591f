/*
 * Builds and holds the object graph for the favorite albums screen. Builder collects the module
 * and the AppComponent, and build checks that both are set. initialize then wires the providers:
 * schedulers, API and repository are fetched from AppComponent on every request. View, model and
 * presenter are wrapped in DoubleCheck, so one component creates at most one of each. injectAlbums
 * hands the cached presenter to the fragment. The module holds a single fragment as its view, so
 * each component serves that one fragment.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.albums.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.FavoritesAlbumsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.FavoritesAlbumsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.albums.core.FavoritesAlbumsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerFavoritesAlbumsListComponent implements FavoritesAlbumsListComponent {
  /**
   * Providers for AppComponent objects are plain factories: each get() asks AppComponent again and
   * caches nothing.
   */
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<FavoritesAlbumsListView> provideViewProvider;

  private Provider<FavoritesApi> favoritesApiServiceProvider;

  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the model, and later calls return that same
   * instance.
   */
  private Provider<FavoritesAlbumsListModel> provideModelProvider;

  /**
   * Also cached, so every injection through this component shares one presenter, and with it one
   * CompositeDisposable.
   */
  private Provider<FavoritesAlbumsListPresenter> providePresenterProvider;

  private MembersInjector<FavoritesAlbumsListFragment> favoritesAlbumsListFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerFavoritesAlbumsListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any factory that takes it as an argument. For
   * example, the API and repository providers come before the model provider, and the model
   * provider before the presenter provider. Reordering would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          // Captures appComponent when the factory is created, so later calls on the builder do
          // not change it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            RxSchedulers provided = appComponent.rxSchedulers();
            // AppComponent methods are non-nullable, so a null result becomes an immediate
            // NullPointerException instead of travelling to the model or presenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Cached as well, though the module always returns the same stored fragment anyway.
    this.provideViewProvider =
        DoubleCheck.provider(
            FavoritesAlbumsListModule_ProvideViewFactory.create(builder.favoritesAlbumsListModule));

    this.favoritesApiServiceProvider =
        new Factory<FavoritesApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesApi get() {
            FavoritesApi provided = appComponent.favoritesApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getFavoritesRepositoryProvider =
        new Factory<FavoritesDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesDbRepository get() {
            FavoritesDbRepository provided = appComponent.getFavoritesRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The model gets the API and repository through their uncached providers, but DoubleCheck
    // makes that happen only once per component.
    this.provideModelProvider =
        DoubleCheck.provider(
            FavoritesAlbumsListModule_ProvideModelFactory.create(
                builder.favoritesAlbumsListModule,
                favoritesApiServiceProvider,
                getFavoritesRepositoryProvider));

    // The presenter needs schedulers, view and model; the factory resolves them in that order on
    // the first get().
    this.providePresenterProvider =
        DoubleCheck.provider(
            FavoritesAlbumsListModule_ProvidePresenterFactory.create(
                builder.favoritesAlbumsListModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));

    // Binds the injector to the cached presenter provider, so every injectAlbums call assigns the
    // same instance.
    this.favoritesAlbumsListFragmentMembersInjector =
        FavoritesAlbumsListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void injectAlbums(FavoritesAlbumsListFragment fragment) {
    // Assigns the fragment's presenter, building the model and presenter on the first call.
    favoritesAlbumsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FavoritesAlbumsListModule favoritesAlbumsListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and leaving out either one throws IllegalStateException naming the
     * missing type.
     */
    public FavoritesAlbumsListComponent build() {
      if (favoritesAlbumsListModule == null) {
        throw new IllegalStateException(FavoritesAlbumsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesAlbumsListComponent(this);
    }

    public Builder favoritesAlbumsListModule(FavoritesAlbumsListModule favoritesAlbumsListModule) {
      // Rejects null at once, so build's checks only catch setters that were never called.
      this.favoritesAlbumsListModule = Preconditions.checkNotNull(favoritesAlbumsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
