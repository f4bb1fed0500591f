/*
 * Implements CreatePlaylistComponent by wiring providers once at construction and using them to
 * fill CreatePlaylistDialog's members. The Builder must receive both a CreatePlaylistModule and an
 * AppComponent before build. initialize then creates adapters that read schedulers, the favorites
 * API and the repository from AppComponent. It also wraps the module's view, model and presenter
 * factories in DoubleCheck, so each is created once per component. inject hands the dialog to a
 * members injector fed by the presenter provider.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.CreatePlaylistDialog;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.CreatePlaylistDialog_MembersInjector;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistModel;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerCreatePlaylistComponent implements CreatePlaylistComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<CreatePlaylistView> provideViewProvider;

  private Provider<FavoritesApi> favoritesApiServiceProvider;

  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;

  private Provider<CreatePlaylistModel> provideModelProvider;

  private Provider<CreatePlaylistPresenter> providePresenterProvider;

  private MembersInjector<CreatePlaylistDialog> createPlaylistDialogMembersInjector;

  private DaggerCreatePlaylistComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before a later factory captures it, so the
   * view and model providers precede the presenter provider, which in turn precedes the members
   * injector.
   */
  private void initialize(final Builder builder) {

    // Not cached: every get asks AppComponent again, so any sharing of the schedulers instance is
    // decided there.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first result, so the presenter and any later lookup within this
    // component see the same view instance.
    this.provideViewProvider =
        DoubleCheck.provider(
            CreatePlaylistModule_ProvideViewFactory.create(builder.createPlaylistModule));

    this.favoritesApiServiceProvider =
        new Factory<FavoritesApi>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public FavoritesApi get() {
            return Preconditions.checkNotNull(
                appComponent.favoritesApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getFavoritesRepositoryProvider =
        new Factory<FavoritesDbRepository>() {
          private final AppComponent appComponent;

          {
            this.appComponent = builder.appComponent;
          }

          @Override
          public FavoritesDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getFavoritesRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model is created lazily on the first presenter request and reused afterwards; the API
    // and repository are read from AppComponent at that moment.
    this.provideModelProvider =
        DoubleCheck.provider(
            CreatePlaylistModule_ProvideModelFactory.create(
                builder.createPlaylistModule,
                favoritesApiServiceProvider,
                getFavoritesRepositoryProvider));

    // One presenter per component: dialogs injected through the same component instance share one
    // presenter and its CompositeDisposable.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CreatePlaylistModule_ProvidePresenterFactory.create(
                builder.createPlaylistModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));

    this.createPlaylistDialogMembersInjector =
        CreatePlaylistDialog_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CreatePlaylistDialog dialog) {
    // Delegates to the members injector built in initialize; because its presenter provider
    // caches, repeated inject calls on one component receive the same presenter.
    createPlaylistDialogMembersInjector.injectMembers(dialog);
  }

  public static final class Builder {
    private CreatePlaylistModule createPlaylistModule;

    private AppComponent appComponent;

    private Builder() {}

    public CreatePlaylistComponent build() {
      // Both inputs are required; build fails fast with IllegalStateException naming the missing
      // type instead of producing a component with null providers.
      if (createPlaylistModule == null) {
        throw new IllegalStateException(CreatePlaylistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatePlaylistComponent(this);
    }

    public Builder createPlaylistModule(CreatePlaylistModule createPlaylistModule) {
      // A null argument throws NullPointerException here, so a field that has been set is never
      // null.
      this.createPlaylistModule = Preconditions.checkNotNull(createPlaylistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
