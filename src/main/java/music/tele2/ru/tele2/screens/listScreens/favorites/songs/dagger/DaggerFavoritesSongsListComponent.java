/*
 * Builds the object graph for the favorite songs screen: the app-wide component supplies
 * schedulers, the favorites API and the favorites repository, and the screen module supplies the
 * view, model and presenter. The builder checks that both parts are present, initialize wires the
 * providers in dependency order, and injectSongs puts the presenter into a fragment. View, model
 * and presenter are cached, so one component yields at most one of each, while the app-level
 * objects are asked of the app component on every request.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.songs.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.FavoritesSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.FavoritesSongsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.songs.core.FavoritesSongsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerFavoritesSongsListComponent implements FavoritesSongsListComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<FavoritesSongsListView> provideViewProvider;

  private Provider<FavoritesApi> favoritesApiServiceProvider;

  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;

  private Provider<FavoritesSongsListModel> provideModelProvider;

  private Provider<FavoritesSongsListPresenter> providePresenterProvider;

  private MembersInjector<FavoritesSongsListFragment> favoritesSongsListFragmentMembersInjector;

  private DaggerFavoritesSongsListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each app-level provider keeps its own reference to the app component and calls it again on
    // every get, throwing a NullPointerException if it returns null.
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

    // DoubleCheck caches the first result, so every user of this provider gets the same view; the
    // model and presenter below are wrapped the same way.
    this.provideViewProvider =
        DoubleCheck.provider(
            FavoritesSongsListModule_ProvideViewFactory.create(builder.favoritesSongsListModule));

    this.favoritesApiServiceProvider =
        new Factory<FavoritesApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesApi get() {
            return Preconditions.checkNotNull(
                appComponent.favoritesApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getFavoritesRepositoryProvider =
        new Factory<FavoritesDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getFavoritesRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The API and repository providers must already be assigned here because the factory stores
    // the references it is given; placed after this line, the factory would hold nulls and fail on
    // its first get.
    this.provideModelProvider =
        DoubleCheck.provider(
            FavoritesSongsListModule_ProvideModelFactory.create(
                builder.favoritesSongsListModule,
                this.favoritesApiServiceProvider,
                this.getFavoritesRepositoryProvider));

    // Needs the schedulers, view and model providers from above; the presenter, and with it the
    // model, is first created at the first injection.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FavoritesSongsListModule_ProvidePresenterFactory.create(
                builder.favoritesSongsListModule,
                this.rxSchedulersProvider,
                this.provideViewProvider,
                this.provideModelProvider));

    this.favoritesSongsListFragmentMembersInjector =
        FavoritesSongsListFragment_MembersInjector.create(this.providePresenterProvider);
  }

  @Override
  public void injectSongs(FavoritesSongsListFragment fragment) {
    favoritesSongsListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FavoritesSongsListModule favoritesSongsListModule;

    private AppComponent appComponent;

    private Builder() {}

    public FavoritesSongsListComponent build() {
      // Both parts are required: a missing module or app component stops build with an
      // IllegalStateException naming the missing type, while passing null to either setter fails
      // earlier in checkNotNull.
      if (favoritesSongsListModule == null) {
        throw new IllegalStateException(
            FavoritesSongsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesSongsListComponent(this);
    }

    public Builder favoritesSongsListModule(FavoritesSongsListModule favoritesSongsListModule) {
      this.favoritesSongsListModule = Preconditions.checkNotNull(favoritesSongsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
