/*
 * Builds the object graph for the playlist-choose dialog. The Builder needs a PlaylistChooseModule
 * and an AppComponent, initialize wires the providers, and inject gives the dialog its presenter.
 * RxSchedulers, FavoritesDbRepository and FavoritesApi are fetched from the AppComponent on every
 * get. The view, model and presenter are wrapped in DoubleCheck, so each is created once per
 * component instance. Data flows from the AppComponent and module, through the model and
 * presenter, into the dialog.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog_MembersInjector;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseModel;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChoosePresenter;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerPlaylistChooseComponent implements PlaylistChooseComponent {

  private Provider<RxSchedulers> rxSchedulersProvider;
  private Provider<PlaylistChooseView> provideViewProvider;
  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;
  private Provider<FavoritesApi> favoritesApiServiceProvider;
  private Provider<PlaylistChooseModel> provideModelProvider;
  private Provider<PlaylistChoosePresenter> providePresenterProvider;
  private MembersInjector<PlaylistChooseDialog> playlistChooseDialogMembersInjector;

  /**
   * This constructor can only be reached through Builder.build, which has already rejected missing
   * dependencies.
   */
  private DaggerPlaylistChooseComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each of the three AppComponent-backed factories reads the AppComponent from the builder
    // once, when it is constructed. If the AppComponent method returns null, Preconditions throws
    // a NullPointerException with the message given.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first result, so every consumer of this component gets the same view
    // that was passed to the module.
    this.provideViewProvider =
        DoubleCheck.provider(PlaylistChooseModule_ProvideViewFactory.create(builder.playlistChooseModule));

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

    // This must be assigned before the presenter provider, because the presenter factory takes it
    // when created. If it were still null at that point, the presenter's get would fail. The order
    // of assignments in initialize follows the dependency graph.
    this.provideModelProvider =
        DoubleCheck.provider(
            PlaylistChooseModule_ProvideModelFactory.create(
                builder.playlistChooseModule, getFavoritesRepositoryProvider, favoritesApiServiceProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            PlaylistChooseModule_ProvidePresenterFactory.create(
                builder.playlistChooseModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The members injector gets the cached presenter provider, so every dialog injected by this
    // component receives the same presenter instance.
    this.playlistChooseDialogMembersInjector =
        PlaylistChooseDialog_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(PlaylistChooseDialog fragment) {
    playlistChooseDialogMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PlaylistChooseModule playlistChooseModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module first, then the AppComponent, and throws IllegalStateException naming the
     * first one that was never set.
     */
    public PlaylistChooseComponent build() {
      if (playlistChooseModule == null) {
        throw new IllegalStateException(
            PlaylistChooseModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlaylistChooseComponent(this);
    }

    public Builder playlistChooseModule(PlaylistChooseModule playlistChooseModule) {
      // The setters reject null at once, so a null argument fails here rather than later in build.
      this.playlistChooseModule = Preconditions.checkNotNull(playlistChooseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
