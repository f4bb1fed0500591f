/*
 * Wires the async-play object graph: the Builder collects a PlayAsyncModule and an AppComponent,
 * and initialize chains providers from them. Schedulers and the catalog API come from the parent
 * component. The view and model come from the module, and the presenter is built from all three.
 * Each module-backed provider is wrapped in DoubleCheck, so one component instance creates its
 * view, model and presenter once and reuses them. inject hands that cached presenter to a
 * PlayAsyncUtil.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.player.asyncPlaying.PlayAsyncUtil;
import music.tele2.ru.tele2.player.asyncPlaying.PlayAsyncUtil_MembersInjector;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncModel;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncPresenter;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerPlayAsyncComponent implements PlayAsyncComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<PlayAsyncView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<PlayAsyncModel> provideModelProvider;

  private Provider<PlayAsyncPresenter> providePresenterProvider;

  private MembersInjector<PlayAsyncUtil> playAsyncUtilMembersInjector;

  private DaggerPlayAsyncComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The parent-component providers are not cached; each get calls back into AppComponent and
    // turns a null result into a NullPointerException.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes: the first get calls module.provideView, and later calls return that
    // same instance.
    this.provideViewProvider =
        DoubleCheck.provider(PlayAsyncModule_ProvideViewFactory.create(builder.playAsyncModule));

    this.catalogApiServiceProvider =
        new Factory<CatalogApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CatalogApi get() {
            return Preconditions.checkNotNull(
                appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // catalogApiServiceProvider must already be assigned here; if these steps were reordered, the
    // factory would receive a null provider.
    this.provideModelProvider =
        DoubleCheck.provider(
            PlayAsyncModule_ProvideModelFactory.create(builder.playAsyncModule, catalogApiServiceProvider));

    // All three inputs are assigned above this step, and because they are cached, every presenter
    // built here shares one view and one model.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PlayAsyncModule_ProvidePresenterFactory.create(
                builder.playAsyncModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The injector reads the cached presenter provider, so repeated inject calls on one component
    // hand out the same presenter.
    this.playAsyncUtilMembersInjector =
        PlayAsyncUtil_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(PlayAsyncUtil playAsyncUtil) {
    playAsyncUtilMembersInjector.injectMembers(playAsyncUtil);
  }

  public static final class Builder {
    private PlayAsyncModule playAsyncModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required; a missing one throws IllegalStateException naming the absent
     * type, and no component is created.
     */
    public PlayAsyncComponent build() {
      if (playAsyncModule == null) {
        throw new IllegalStateException(PlayAsyncModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayAsyncComponent(this);
    }

    public Builder playAsyncModule(PlayAsyncModule playAsyncModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later at
      // build.
      this.playAsyncModule = Preconditions.checkNotNull(playAsyncModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
