/*
 * Builds the favorites add/remove object graph from one FavAddModule and one AppComponent and
 * injects it into FavAddUtil. The Builder requires both. initialize then wires the providers in
 * dependency order. The scheduler, repository and API come from AppComponent through uncached
 * factories. The view, model, presenter and FavUtil come from the module through DoubleCheck, so
 * each is created once per component and reused. inject hands the cached presenter and FavUtil to
 * the target through the members injector.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil_MembersInjector;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddModel;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddPresenter;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddView;

public final class DaggerFavAddComponent implements FavAddComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;
  private Provider<FavAddView> provideViewProvider;
  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;
  private Provider<FavoritesApi> favoritesApiServiceProvider;
  private Provider<FavAddModel> provideModelProvider;
  private Provider<FavAddPresenter> providePresenterProvider;
  private Provider<FavUtil> provideFavUtilProvider;
  private MembersInjector<FavAddUtil> favAddUtilMembersInjector;

  private DaggerFavAddComponent(Builder builder) {
    // This is a Java assert, checked only when assertions are enabled; the private constructor is
    // reached only from Builder.build, which passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before any provider that takes it as an argument,
   * because create receives the field's current value, and a later assignment would leave a null
   * inside.
   */
  private void initialize(final Builder builder) {

    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      // Reads the AppComponent once, when the factory is made. get() asks the component again on
      // every call and rejects a null result with NullPointerException.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNull(appComponent.rxSchedulers(),
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck caches the first value, so the same view is returned for the life of this
    // component.
    this.provideViewProvider =
        DoubleCheck.provider(FavAddModule_ProvideViewFactory.create(builder.favAddModule));

    this.getFavoritesRepositoryProvider = new Factory<FavoritesDbRepository>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FavoritesDbRepository get() {
        return Preconditions.checkNotNull(appComponent.getFavoritesRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.favoritesApiServiceProvider = new Factory<FavoritesApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FavoritesApi get() {
        return Preconditions.checkNotNull(appComponent.favoritesApiService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideModelProvider = DoubleCheck.provider(FavAddModule_ProvideModelFactory
        .create(builder.favAddModule, getFavoritesRepositoryProvider, favoritesApiServiceProvider));

    // The presenter receives the cached model and view, but the scheduler is looked up fresh from
    // AppComponent.
    this.providePresenterProvider =
        DoubleCheck.provider(FavAddModule_ProvidePresenterFactory.create(builder.favAddModule,
            rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.provideFavUtilProvider =
        DoubleCheck.provider(FavAddModule_ProvideFavUtilFactory.create(builder.favAddModule));

    this.favAddUtilMembersInjector =
        FavAddUtil_MembersInjector.create(providePresenterProvider, provideFavUtilProvider);
  }

  @Override
  public void inject(FavAddUtil favUtil) {
    favAddUtilMembersInjector.injectMembers(favUtil);
  }

  public static final class Builder {
    private FavAddModule favAddModule;
    private AppComponent appComponent;

    private Builder() {}

    public FavAddComponent build() {
      // Both parts are mandatory; a missing one fails here with an IllegalStateException naming
      // the type, rather than later during injection.
      if (favAddModule == null) {
        throw new IllegalStateException(FavAddModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavAddComponent(this);
    }

    public Builder favAddModule(FavAddModule favAddModule) {
      // Null is rejected at once, so build can take a null field to mean the setter was never
      // called.
      this.favAddModule = Preconditions.checkNotNull(favAddModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
