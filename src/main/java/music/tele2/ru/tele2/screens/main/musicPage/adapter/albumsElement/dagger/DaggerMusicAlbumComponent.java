/*
 * Builds and wires the object graph that fills a CatalogAlbumHolder's presenter. The Builder
 * collects a MusicAlbumModule and an AppComponent, both required. initialize then links the
 * providers so the presenter is made from the schedulers, view and model, and the model from the
 * catalog API. View, model and presenter are memoized with DoubleCheck, so one component yields
 * one of each however many times inject runs. Schedulers and the API are fetched from AppComponent
 * on every get.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.CatalogAlbumHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.CatalogAlbumHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.albumsElement.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings("unchecked")
public final class DaggerMusicAlbumComponent implements MusicAlbumComponent {
  private MembersInjector<CatalogAlbumHolder> catalogAlbumHolderMembersInjector;
  private Provider<RxSchedulers> rxSchedulersProvider;
  private Provider<AlbumView> provideViewProvider;
  private Provider<AlbumPresenter> providePresenterProvider;
  private Provider<CatalogApi> catalogApiServiceProvider;
  private Provider<AlbumModel> provideModelProvider;

  private DaggerMusicAlbumComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Not cached here: every get asks the AppComponent again, and a null result throws
    // NullPointerException with this message.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck stores the first value from the factory, so later gets return the same instance.
    this.provideViewProvider =
        DoubleCheck.provider(MusicAlbumModule_ProvideViewFactory.create(builder.musicAlbumModule));

    this.catalogApiServiceProvider =
        new Factory<CatalogApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CatalogApi get() {
            return Preconditions.checkNotNull(
                appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Must be set before the presenter provider, which takes it as an argument.
    this.provideModelProvider =
        DoubleCheck.provider(
            MusicAlbumModule_ProvideModelFactory.create(builder.musicAlbumModule, catalogApiServiceProvider));

    // The presenter receives the cached view and model, plus the uncached schedulers provider.
    this.providePresenterProvider =
        DoubleCheck.provider(
            MusicAlbumModule_ProvidePresenterFactory.create(
                builder.musicAlbumModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The members injector needs the presenter provider, so it is built last.
    this.catalogAlbumHolderMembersInjector =
        CatalogAlbumHolder_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CatalogAlbumHolder albumHolder) {
    // Sets the holder's presenter. Because the presenter provider is cached, several holders
    // injected by the same component would share one presenter.
    catalogAlbumHolderMembersInjector.injectMembers(albumHolder);
  }

  public static final class Builder {
    private MusicAlbumModule musicAlbumModule;

    private AppComponent appComponent;

    private Builder() {}

    public MusicAlbumComponent build() {
      // build fails with IllegalStateException naming the missing piece, so both setters must have
      // been called first.
      if (musicAlbumModule == null) {
        throw new IllegalStateException(MusicAlbumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicAlbumComponent(this);
    }

    public Builder musicAlbumModule(MusicAlbumModule musicAlbumModule) {
      // Passing null throws NullPointerException right away rather than at build.
      this.musicAlbumModule = Preconditions.checkNotNull(musicAlbumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
