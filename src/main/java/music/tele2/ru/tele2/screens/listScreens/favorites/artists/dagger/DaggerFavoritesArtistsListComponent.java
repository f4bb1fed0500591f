/*
 * Puts together the favorite artists screen's dependencies. The app component supplies schedulers,
 * the API service and the favorites repository; the module supplies the view, model and presenter.
 * The builder checks both are present, and initialize chains the providers so the presenter
 * provider draws on the view and model providers. injectArtists then hands the resulting presenter
 * to the fragment.
 */
package music.tele2.ru.tele2.screens.listScreens.favorites.artists.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.FavoritesArtistsListFragment;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.FavoritesArtistsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListModel;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.favorites.artists.core.FavoritesArtistsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerFavoritesArtistsListComponent implements FavoritesArtistsListComponent {
    private Provider<RxSchedulers> rxSchedulersProvider;
    private Provider<FavoritesArtistsListView> provideViewProvider;
    private Provider<FavoritesApi> favoritesApiServiceProvider;
    private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;
    private Provider<FavoritesArtistsListModel> provideModelProvider;
    private Provider<FavoritesArtistsListPresenter> providePresenterProvider;
    private MembersInjector<FavoritesArtistsListFragment> favoritesArtistsListFragmentMembersInjector;

    private DaggerFavoritesArtistsListComponent(Builder builder) {
        assert builder != null;
        // The builder has already checked that both the module and the app component are set, so
        // initialize can read them directly.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Fetches schedulers from the app component on every call without caching, and throws if
        // the app component returns null.
        this.rxSchedulersProvider = new Factory<RxSchedulers>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public RxSchedulers get() {
                return Preconditions.checkNotNull(
                        appComponent.rxSchedulers(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck keeps the first result, so this component always returns the same view
        // instance.
        this.provideViewProvider =
                DoubleCheck.provider(
                        FavoritesArtistsListModule_ProvideViewFactory.create(
                                builder.favoritesArtistsListModule));
        // Asks the app component for the API service each time; a null result becomes a
        // NullPointerException with the given message.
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
        // Like the API provider, reads the repository from the app component each time and rejects
        // null.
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
        // Cached with DoubleCheck, so every request in this component shares one model built from
        // the API service and repository. It must be set up before the presenter provider, which
        // takes it as input.
        this.provideModelProvider =
                DoubleCheck.provider(
                        FavoritesArtistsListModule_ProvideModelFactory.create(
                                builder.favoritesArtistsListModule,
                                favoritesApiServiceProvider,
                                getFavoritesRepositoryProvider));
        // Also cached, so repeated injections into fragments from this component get the same
        // presenter, built once with its own subscription container.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        FavoritesArtistsListModule_ProvidePresenterFactory.create(
                                builder.favoritesArtistsListModule,
                                rxSchedulersProvider,
                                provideViewProvider,
                                provideModelProvider));
        // Built last because it needs the finished presenter provider.
        this.favoritesArtistsListFragmentMembersInjector =
                FavoritesArtistsListFragment_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void injectArtists(FavoritesArtistsListFragment fragment) {
        // Sets the fragment's presenter. A null fragment throws a NullPointerException.
        favoritesArtistsListFragmentMembersInjector.injectMembers(fragment);
    }

    public static final class Builder {
        private AppComponent appComponent;
        private FavoritesArtistsListModule favoritesArtistsListModule;

        private Builder() {}

        /**
         * Both inputs are required. Leaving either unset makes build throw IllegalStateException
         * naming the missing type.
         */
        public FavoritesArtistsListComponent build() {
            if (favoritesArtistsListModule == null) {
                throw new IllegalStateException(FavoritesArtistsListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFavoritesArtistsListComponent(this);
        }

        public Builder favoritesArtistsListModule(FavoritesArtistsListModule favoritesArtistsListModule) {
            // Passing null throws right away, so a null module never reaches build.
            this.favoritesArtistsListModule = Preconditions.checkNotNull(favoritesArtistsListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
