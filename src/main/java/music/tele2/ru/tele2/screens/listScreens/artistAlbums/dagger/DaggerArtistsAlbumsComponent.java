/*
 * Wires the artist album screen. The builder takes the module and AppComponent, initialize chains
 * providers from schedulers and catalog API through view, model and presenter, and inject hands
 * the fragment to the members injector that sets its presenter. View, model and presenter are
 * cached per component, so repeated inject calls on one component give the same presenter, while a
 * new component from builder gives new ones.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.ArtistsAlbumsFragment;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.ArtistsAlbumsFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistAlbumModel;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerArtistsAlbumsComponent implements ArtistsAlbumsComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;
  private Provider<ArtistsAlbumsListView> provideViewProvider;
  private Provider<CatalogApi> catalogApiServiceProvider;
  private Provider<ArtistAlbumModel> provideModelProvider;
  private Provider<ArtistsAlbumsListPresenter> providePresenterProvider;
  private MembersInjector<ArtistsAlbumsFragment> artistsAlbumsFragmentMembersInjector;

  private DaggerArtistsAlbumsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here. Each factory stores the providers it depends on when it is created, so
   * schedulers, view and catalog API must exist before the model and presenter factories, and the
   * presenter before the members injector. A field still null at that point would be captured as
   * null.
   */
  private void initialize(final Builder builder) {  

    // Not cached: every get asks appComponent again, so whether RxSchedulers is shared depends on
    // AppComponent.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck caches the first result, so the view is fetched from the module once per
    // component.
    this.provideViewProvider = DoubleCheck.provider(ArtistsAlbumsModule_ProvideViewFactory.create(builder.artistsAlbumsModule));

    this.catalogApiServiceProvider = new Factory<CatalogApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CatalogApi get() {
        return Preconditions.checkNotNull(
            appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.provideModelProvider = DoubleCheck.provider(ArtistsAlbumsModule_ProvideModelFactory.create(builder.artistsAlbumsModule, catalogApiServiceProvider));

    this.providePresenterProvider = DoubleCheck.provider(ArtistsAlbumsModule_ProvidePresenterFactory.create(builder.artistsAlbumsModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.artistsAlbumsFragmentMembersInjector = ArtistsAlbumsFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(ArtistsAlbumsFragment fragment) {  
    artistsAlbumsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ArtistsAlbumsModule artistsAlbumsModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both parts are required. A missing one fails here with IllegalStateException rather than as
     * a null later inside a provider.
     */
    public ArtistsAlbumsComponent build() {  
      if (artistsAlbumsModule == null) {
        throw new IllegalStateException(ArtistsAlbumsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArtistsAlbumsComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once instead of waiting for build.
     */
    public Builder artistsAlbumsModule(ArtistsAlbumsModule artistsAlbumsModule) {  
      this.artistsAlbumsModule = Preconditions.checkNotNull(artistsAlbumsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
