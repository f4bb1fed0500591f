/*
 * Builds the artist-albums object graph and injects ArtistAlbumsHolder. The builder must receive
 * both an ArtistAlbumsModule and an AppComponent before build. The constructor then wires
 * providers in dependency order: schedulers and view first, then the API, then the model, then the
 * presenter, and finally the holder's members injector. The view, model and presenter are wrapped
 * in DoubleCheck, so each is created once per component. The schedulers and API are fetched from
 * AppComponent whenever asked, and in practice that happens once, because the presenter they feed
 * is cached.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.ArtistAlbumsHolder;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.ArtistAlbumsHolder_MembersInjector;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.core.ArtistAlbumsModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerArtistAlbumsComponent implements ArtistAlbumsComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<AlbumView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<ArtistAlbumsModel> provideModelProvider;

  private Provider<AlbumPresenter> providePresenterProvider;

  private MembersInjector<ArtistAlbumsHolder> artistAlbumsHolderMembersInjector;

  private DaggerArtistAlbumsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Looks up AppComponent on every get rather than caching, and rejects a null result.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck caches the first instance from the wrapped factory and returns it on later
    // calls.
    this.provideViewProvider =
        DoubleCheck.provider(
            ArtistAlbumsModule_ProvideViewFactory.create(builder.artistAlbumsModule));
    // Same pattern as the schedulers provider: it delegates to AppComponent on each get and
    // rejects null.
    this.catalogApiServiceProvider =
        new Factory<CatalogApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CatalogApi get() {
            return Preconditions.checkNotNull(
                appComponent.catalogApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Must be assigned after catalogApiServiceProvider, because the factory captures that field's
    // current value and would otherwise receive null.
    this.provideModelProvider =
        DoubleCheck.provider(
            ArtistAlbumsModule_ProvideModelFactory.create(
                builder.artistAlbumsModule, catalogApiServiceProvider));
    // Assigned after the schedulers, view and model providers for the same reason. Because it is
    // cached, every holder injected through this component shares one presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ArtistAlbumsModule_ProvidePresenterFactory.create(
                builder.artistAlbumsModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));
    // The injector is given only the presenter provider, so the presenter is the one dependency
    // passed on to the holder by this component.
    this.artistAlbumsHolderMembersInjector =
        ArtistAlbumsHolder_MembersInjector.create(providePresenterProvider);
  }

  /**
   * Each call injects the holder's members through the presenter provider, so holders injected by
   * the same component get the same presenter.
   */
  @Override
  public void inject(ArtistAlbumsHolder albumHolder) {
    artistAlbumsHolderMembersInjector.injectMembers(albumHolder);
  }

  public static final class Builder {
    private ArtistAlbumsModule artistAlbumsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks that both dependencies are set and throws IllegalStateException naming the missing
     * one, so a half-configured builder fails here rather than later during injection.
     */
    public ArtistAlbumsComponent build() {
      if (artistAlbumsModule == null) {
        throw new IllegalStateException(
            ArtistAlbumsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistAlbumsComponent(this);
    }

    /**
     * Rejects null immediately. A later call replaces the module set earlier.
     */
    public Builder artistAlbumsModule(ArtistAlbumsModule artistAlbumsModule) {
      this.artistAlbumsModule = Preconditions.checkNotNull(artistAlbumsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
