/*
 * Builds the favorites screen's object graph and injects it into a FavoritesFragment. The Builder
 * collects a FavoritesModule and an AppComponent, and initialize wires the providers. Schedulers,
 * API and repository are fetched from AppComponent on every request. The view, model and presenter
 * are each created once per component. inject hands the fragment to a members injector that reads
 * the cached presenter provider.
 */
package music.tele2.ru.tele2.screens.favorites.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;
import music.tele2.ru.tele2.screens.favorites.FavoritesFragment_MembersInjector;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesModel;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesPresenter;
import music.tele2.ru.tele2.screens.favorites.core.FavoritesView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerFavoritesComponent implements FavoritesComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<FavoritesView> provideViewProvider;

  private Provider<FavoritesApi> favoritesApiServiceProvider;

  private Provider<FavoritesCountDbRepository> getFavoritesCountRepositoryProvider;

  private Provider<FavoritesModel> provideModelProvider;

  private Provider<FavoritesPresenter> providePresenterProvider;

  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private DaggerFavoritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create() stores the provider references it receives, so the model and presenter
   * factories must be built after the providers they read, or they would hold null and fail on
   * their first get().
   */
  private void initialize(final Builder builder) {

    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          // The AppComponent is copied when the factory is made, so later builder changes do not
          // reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            // Nothing is cached here: each get() asks AppComponent again, and a null answer throws
            // NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first result, so every request in this component gets that same view
    // instance.
    this.provideViewProvider =
        DoubleCheck.provider(FavoritesModule_ProvideViewFactory.create(builder.favoritesModule));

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

    this.getFavoritesCountRepositoryProvider =
        new Factory<FavoritesCountDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesCountDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getFavoritesCountRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached like the view, so one FavoritesModel serves the whole component; the API and
    // repository are requested only when the model is first built.
    this.provideModelProvider =
        DoubleCheck.provider(
            FavoritesModule_ProvideModelFactory.create(
                builder.favoritesModule, favoritesApiServiceProvider, getFavoritesCountRepositoryProvider));

    // Caching the presenter also means its CompositeDisposable is created once per component, not
    // once per injection.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FavoritesModule_ProvidePresenterFactory.create(
                builder.favoritesModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.favoritesFragmentMembersInjector =
        FavoritesFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    favoritesFragmentMembersInjector.injectMembers(favoritesFragment);
  }

  public static final class Builder {
    private FavoritesModule favoritesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing part fails here with IllegalStateException naming its class, before any provider
     * is wired.
     */
    public FavoritesComponent build() {
      if (favoritesModule == null) {
        throw new IllegalStateException(FavoritesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesComponent(this);
    }

    public Builder favoritesModule(FavoritesModule favoritesModule) {
      // Null is rejected when set, so build() sees null only if this setter was never called.
      this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
