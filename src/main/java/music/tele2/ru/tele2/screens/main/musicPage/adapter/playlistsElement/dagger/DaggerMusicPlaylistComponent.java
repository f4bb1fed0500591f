/*
 * Builds the object graph for one playlist holder. The Builder collects a MusicPlaylistModule and
 * an AppComponent. initialize chains providers so that the presenter depends on the schedulers,
 * the view and the model. inject hands the presenter provider to the holder's members injector.
 * RxSchedulers and CatalogApi are fetched from AppComponent on every request, while the view,
 * model and presenter are each cached once per component instance.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.CatalogPlaylistHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.CatalogPlaylistHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerMusicPlaylistComponent implements MusicPlaylistComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<PlaylistView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<PlaylistModel> provideModelProvider;

  private Provider<PlaylistPresenter> providePresenterProvider;

  private MembersInjector<CatalogPlaylistHolder> catalogPlaylistHolderMembersInjector;

  private DaggerMusicPlaylistComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must keep their order, because each factory receives provider fields assigned
   * before it. For example, moving catalogApiServiceProvider below provideModelProvider would hand
   * the model factory a null provider.
   */
  private void initialize(final Builder builder) {

    // Unscoped: each get asks AppComponent again and rejects a null result with a
    // NullPointerException.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            RxSchedulers provided = appComponent.rxSchedulers();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // With DoubleCheck, the first get calls the wrapped factory and every later get returns that
    // same instance, which gives the MusicPlaylistScope behaviour.
    this.provideViewProvider =
        DoubleCheck.provider(MusicPlaylistModule_ProvideViewFactory.create(builder.musicPlaylistModule));

    this.catalogApiServiceProvider =
        new Factory<CatalogApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CatalogApi get() {
            CatalogApi provided = appComponent.catalogApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.provideModelProvider =
        DoubleCheck.provider(
            MusicPlaylistModule_ProvideModelFactory.create(
                builder.musicPlaylistModule, catalogApiServiceProvider));

    // Example: inject triggers one get. That get fetches the schedulers from AppComponent, the
    // holder as the view, and a new PlaylistModel built around CatalogApi, and the module then
    // makes the presenter with a fresh CompositeDisposable. Any later get returns that presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            MusicPlaylistModule_ProvidePresenterFactory.create(
                builder.musicPlaylistModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));

    this.catalogPlaylistHolderMembersInjector =
        CatalogPlaylistHolder_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each call to the holder's initDagger builds a new component, so each such call yields its own
   * presenter and model.
   */
  @Override
  public void inject(CatalogPlaylistHolder holder) {
    catalogPlaylistHolderMembersInjector.injectMembers(holder);
  }

  public static final class Builder {
    private MusicPlaylistModule musicPlaylistModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MusicPlaylistComponent build() {
      // Both inputs are required. A missing one fails here with an IllegalStateException naming
      // its type, while passing null to a setter fails earlier in checkNotNull.
      if (musicPlaylistModule == null) {
        throw new IllegalStateException(
            MusicPlaylistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicPlaylistComponent(this);
    }

    public Builder musicPlaylistModule(MusicPlaylistModule musicPlaylistModule) {
      this.musicPlaylistModule = Preconditions.checkNotNull(musicPlaylistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
