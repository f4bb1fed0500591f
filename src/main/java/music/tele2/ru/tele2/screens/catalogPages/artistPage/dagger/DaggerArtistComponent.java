/*
 * Wires the artist page graph. The Builder collects an ArtistModule and an AppComponent, and the
 * constructor then links the providers in dependency order. App-wide services are read through
 * AppComponent on each request, while the view, model and presenter are wrapped in DoubleCheck so
 * that each is made once per component. The chain runs from view and model to presenter, then to
 * the fragment injector.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment_MembersInjector;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistModel;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerArtistComponent implements ArtistComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ArtistView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<ArtistModel> provideModelProvider;

  private Provider<ArtistPresenter> providePresenterProvider;

  private MembersInjector<ArtistFragment> artistFragmentMembersInjector;

  private DaggerArtistComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This provider does not cache: every get() calls appComponent.rxSchedulers() again, and only
    // the AppComponent reference is captured from the builder.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first result, which matches the ArtistScope on provideView.
    this.provideViewProvider =
        DoubleCheck.provider(ArtistModule_ProvideViewFactory.create(builder.artistModule));

    // This reads catalogApiService() on every call, but because the model built from it is
    // memoized, this path reads it once.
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

    // This must be built after catalogApiServiceProvider; otherwise the factory would receive a
    // null provider.
    this.provideModelProvider =
        DoubleCheck.provider(
            ArtistModule_ProvideModelFactory.create(
                builder.artistModule, catalogApiServiceProvider));

    // The presenter is built last because it takes the three providers above, so repeated
    // injections from this component get the same presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ArtistModule_ProvidePresenterFactory.create(
                builder.artistModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));

    this.artistFragmentMembersInjector =
        ArtistFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ArtistFragment albumFragment) {
    // Assigns the memoized presenter, so several fragments injected by one component share a
    // presenter.
    artistFragmentMembersInjector.injectMembers(albumFragment);
  }

  public static final class Builder {
    private ArtistModule artistModule;

    private AppComponent appComponent;

    private Builder() {}

    public ArtistComponent build() {
      // Both dependencies are mandatory, and build() fails with IllegalStateException naming the
      // missing class before any provider is wired.
      if (artistModule == null) {
        throw new IllegalStateException(ArtistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistComponent(this);
    }

    public Builder artistModule(ArtistModule artistModule) {
      // A null argument fails here at once, so build() sees null only when this setter was never
      // called.
      this.artistModule = Preconditions.checkNotNull(artistModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
