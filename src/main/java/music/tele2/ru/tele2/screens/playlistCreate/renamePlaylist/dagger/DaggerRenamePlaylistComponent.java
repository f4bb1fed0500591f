/*
 * Builds the object graph for the rename dialog from the app-wide component and a per-dialog
 * module. initialize wires the providers once per component. Schedulers, API and database are
 * fetched from AppComponent on every request, while the view, model and presenter are cached, so
 * each is made once per component. inject then sets the dialog's presenter through the members
 * injector. The builder needs both the module and AppComponent before build succeeds.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.RenamePlaylistDialog;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.RenamePlaylistDialog_MembersInjector;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistModel;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerRenamePlaylistComponent implements RenamePlaylistComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<RenamePlaylistView> provideViewProvider;

  private Provider<FavoritesApi> favoritesApiServiceProvider;

  private Provider<FavoritesDbRepository> getFavoritesRepositoryProvider;

  private Provider<RenamePlaylistModel> provideModelProvider;

  private Provider<RenamePlaylistPresenter> providePresenterProvider;

  private MembersInjector<RenamePlaylistDialog> renamePlaylistDialogMembersInjector;

  private DaggerRenamePlaylistComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Asks AppComponent on every get; a null result throws a NullPointerException with the message
    // shown.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          // Captures the builder's component when initialize runs, so later changes to the builder
          // have no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so the view is the module's stored dialog every time.
    this.provideViewProvider =
        DoubleCheck.provider(
            RenamePlaylistModule_ProvideViewFactory.create(builder.renamePlaylistModule));

    this.favoritesApiServiceProvider =
        new Factory<FavoritesApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesApi get() {
            return Preconditions.checkNotNull(
                appComponent.favoritesApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getFavoritesRepositoryProvider =
        new Factory<FavoritesDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FavoritesDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getFavoritesRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached, so the model is built from the API and the repository on the first request and
    // reused afterwards.
    this.provideModelProvider =
        DoubleCheck.provider(
            RenamePlaylistModule_ProvideModelFactory.create(
                builder.renamePlaylistModule, favoritesApiServiceProvider, getFavoritesRepositoryProvider));

    // Must come after its three provider fields are set, because the factory stores the references
    // it is given. It is cached, so one presenter with one CompositeDisposable exists per
    // component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RenamePlaylistModule_ProvidePresenterFactory.create(
                builder.renamePlaylistModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The injector reads from the cached presenter provider, so repeated injections get the same
    // presenter.
    this.renamePlaylistDialogMembersInjector = RenamePlaylistDialog_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(RenamePlaylistDialog renamePlaylistDialog) {
    renamePlaylistDialogMembersInjector.injectMembers(renamePlaylistDialog);
  }

  public static final class Builder {
    private RenamePlaylistModule renamePlaylistModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing part, and the module is
     * checked first; with neither set, the message names RenamePlaylistModule.
     */
    public RenamePlaylistComponent build() {
      if (renamePlaylistModule == null) {
        throw new IllegalStateException(RenamePlaylistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRenamePlaylistComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, not later at build.
     */
    public Builder renamePlaylistModule(RenamePlaylistModule renamePlaylistModule) {
      this.renamePlaylistModule = Preconditions.checkNotNull(renamePlaylistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
