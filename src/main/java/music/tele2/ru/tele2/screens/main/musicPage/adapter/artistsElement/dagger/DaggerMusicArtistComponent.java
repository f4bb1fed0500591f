/*
 * Wires the artist holder's dependency graph. The builder collects the module and the app
 * component. initialize chains providers from the schedulers and the API, through the model and
 * the view, to the presenter. inject then hands the presenter provider to the holder's members
 * injector. The view, model and presenter are wrapped in DoubleCheck, so each component creates
 * each of them at most once. The schedulers and the API are fetched from the app component on
 * every request. Because each holder builds a fresh component, each holder gets its own presenter.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.CatalogArtistHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.CatalogArtistHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerMusicArtistComponent implements MusicArtistComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;
  private Provider<ArtistView> provideViewProvider;
  private Provider<CatalogApi> catalogApiServiceProvider;
  private Provider<ArtistModel> provideModelProvider;
  private Provider<ArtistPresenter> providePresenterProvider;
  private MembersInjector<CatalogArtistHolder> catalogArtistHolderMembersInjector;

  private DaggerMusicArtistComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument is created, since
   * those capture the reference at creation.
   */
  private void initialize(final Builder builder) {  
    // This is an unscoped bridge to the parent component: every get asks the app component again
    // and rejects a null result.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {  
        RxSchedulers rxSchedulers = appComponent.rxSchedulers();
        if (rxSchedulers == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return rxSchedulers;
      }
    };
    // Returns the module's view, which is the holder passed to the module.
    this.provideViewProvider = DoubleCheck.provider(MusicArtistModule_ProvideViewFactory.create(builder.musicArtistModule));
    this.catalogApiServiceProvider = new Factory<CatalogApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CatalogApi get() {  
        CatalogApi catalogApiService = appComponent.catalogApiService();
        if (catalogApiService == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return catalogApiService;
      }
    };
    // The model is built around the API taken from the app component.
    this.provideModelProvider = DoubleCheck.provider(MusicArtistModule_ProvideModelFactory.create(builder.musicArtistModule, catalogApiServiceProvider));
    // The presenter depends on the scoped view and model providers, so it receives their single
    // instances.
    this.providePresenterProvider = DoubleCheck.provider(MusicArtistModule_ProvidePresenterFactory.create(builder.musicArtistModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));
    // The members injector keeps the scoped presenter provider, so every inject call on this
    // component writes the same presenter.
    this.catalogArtistHolderMembersInjector = CatalogArtistHolder_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CatalogArtistHolder albumHolder) {
    catalogArtistHolderMembersInjector.injectMembers(albumHolder);
  }

  public static final class Builder {
    private MusicArtistModule musicArtistModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts must be set before build, so a missing one fails here rather than at first
     * injection.
     */
    public MusicArtistComponent build() {
      if (musicArtistModule == null) {
        throw new IllegalStateException(MusicArtistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicArtistComponent(this);
    }

    public Builder musicArtistModule(MusicArtistModule musicArtistModule) {
      // Null is rejected when a part is set, so build's checks only catch setters that were never
      // called.
      this.musicArtistModule = Preconditions.checkNotNull(musicArtistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
