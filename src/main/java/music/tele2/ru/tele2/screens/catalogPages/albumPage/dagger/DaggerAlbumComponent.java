/*
 * Wires the album screen: once an AlbumModule and an AppComponent are set, inject gives
 * AlbumFragment its AlbumPresenter. The presenter comes from the module, built with the app's
 * RxSchedulers, the module's view and a model over the app's CatalogApi. View, model and presenter
 * are each made once per component and then reused. The app-level objects are asked of
 * AppComponent on each get, and a null from it throws.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment_MembersInjector;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumModel;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumPresenter;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Scoped objects live in this instance, so a new component gives a new view, model and presenter.
 */
public final class DaggerAlbumComponent implements AlbumComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<AlbumView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<AlbumModel> provideModelProvider;

  private Provider<AlbumPresenter> providePresenterProvider;

  private MembersInjector<AlbumFragment> albumFragmentMembersInjector;

  /**
   * Instances come only from Builder.build, which has already checked that both parts are set.
   */
  private DaggerAlbumComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This provider asks AppComponent again on each get and caches nothing; a null return throws a
    // NullPointerException with the message below.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // AlbumScope: one view, model and presenter per component instance.
    this.provideViewProvider =
        DoubleCheck.provider(AlbumModule_ProvideViewFactory.create(builder.albumModule));

    this.catalogApiServiceProvider =
        new Factory<CatalogApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CatalogApi get() {
            return Preconditions.checkNotNull(
                appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first result, so every user of this provider shares one AlbumModel.
    this.provideModelProvider =
        DoubleCheck.provider(
            AlbumModule_ProvideModelFactory.create(builder.albumModule, catalogApiServiceProvider));

    // The presenter factory takes the schedulers, view and model providers, so those fields must
    // be assigned before this one.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AlbumModule_ProvidePresenterFactory.create(
                builder.albumModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The fragment's presenter comes from the scoped provider, so repeated injects through one
    // component hand out the same presenter.
    this.albumFragmentMembersInjector = AlbumFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(AlbumFragment target) {
    albumFragmentMembersInjector.injectMembers(target);
  }

  public static final class Builder {
    private AlbumModule albumModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here rather than at first use.
     */
    public AlbumComponent build() {
      if (albumModule == null) {
        throw new IllegalStateException(AlbumModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAlbumComponent(this);
    }

    public Builder albumModule(AlbumModule albumModule) {
      this.albumModule = Preconditions.checkNotNull(albumModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
