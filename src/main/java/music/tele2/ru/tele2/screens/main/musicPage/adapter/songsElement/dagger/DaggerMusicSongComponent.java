/*
 * Builds the object graph for one CatalogSongHolder. The RxSchedulers and CatalogApi come from the
 * parent AppComponent; the view, model and presenter come from MusicSongModule. initialize wires
 * the providers once, in order: view and model before the presenter, and the presenter before the
 * holder injector. The module-scoped providers are wrapped so each component instance creates each
 * object once. inject passes the holder to that injector, which sets its presenter.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.CatalogSongHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.CatalogSongHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMusicSongComponent implements MusicSongComponent {
  // Reads the schedulers from the app component on every call, with no caching.
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<SongView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<SongModel> provideModelProvider;

  private Provider<SongPresenter> providePresenterProvider;

  private MembersInjector<CatalogSongHolder> catalogSongHolderMembersInjector;

  // Only reachable through Builder.build, which has already checked both dependencies.
  private DaggerMusicSongComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks the app component on each get; a null result fails the check with the message shown.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first value, so each component returns the same view object every
    // time.
    this.provideViewProvider = DoubleCheck.provider(MusicSongModule_ProvideViewFactory.create(builder.musicSongModule));

    // Like the schedulers provider, this asks the app component on each call and rejects null.
    this.catalogApiServiceProvider = new Factory<CatalogApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CatalogApi get() {
        return Preconditions.checkNotNull(
            appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The model factory needs the API provider, so that provider must be assigned first. The
    // cached wrapper gives one model per component.
    this.provideModelProvider = DoubleCheck.provider(MusicSongModule_ProvideModelFactory.create(builder.musicSongModule, catalogApiServiceProvider));

    // Uses the cached view and model providers, so the presenter shares them. The presenter itself
    // is also cached, which makes one presenter per component.
    this.providePresenterProvider = DoubleCheck.provider(MusicSongModule_ProvidePresenterFactory.create(builder.musicSongModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The injector gets the cached presenter provider, so injecting the holder again gives it the
    // same presenter.
    this.catalogSongHolderMembersInjector = CatalogSongHolder_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CatalogSongHolder catalogSongHolder) {
    // Sets the holder's presenter; nothing else is injected.
    catalogSongHolderMembersInjector.injectMembers(catalogSongHolder);
  }

  public static final class Builder {
    private MusicSongModule musicSongModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MusicSongComponent build() {
      // Both the module and the app component are required; a missing one throws
      // IllegalStateException naming its type.
      if (musicSongModule == null) {
        throw new IllegalStateException(MusicSongModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicSongComponent(this);
    }

    public Builder musicSongModule(MusicSongModule musicSongModule) {  
      // A null module is rejected here, when it is set, not later at build.
      this.musicSongModule = Preconditions.checkNotNull(musicSongModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      // A null app component is rejected here, when it is set.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
