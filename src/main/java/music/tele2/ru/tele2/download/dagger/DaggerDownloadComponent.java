/*
 * The component wires up the download service. The builder takes a DownloadModule and the app-wide
 * AppComponent, and initialize creates one provider per dependency. inject then hands the finished
 * presenter to a DownloadService. The presenter's factory takes the schedulers, view and model
 * providers, so those are built before it.
 */
package music.tele2.ru.tele2.download.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.download.DownloadService_MembersInjector;
import music.tele2.ru.tele2.download.core.DownloadModel;
import music.tele2.ru.tele2.download.core.DownloadPresenter;
import music.tele2.ru.tele2.download.core.DownloadView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerDownloadComponent implements DownloadComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<DownloadView> provideViewProvider;

  private Provider<OfflineDbRepository> getOfflineDbRepositoryProvider;

  private Provider<StreamApi> streamApiServiceProvider;

  private Provider<DownloadModel> provideModelProvider;

  private Provider<DownloadPresenter> providePresenterProvider;

  private MembersInjector<DownloadService> downloadServiceMembersInjector;

  private DaggerDownloadComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This provider asks AppComponent again on every get. If AppComponent returns null,
    // checkNotNull throws NullPointerException with this message, so the null never reaches a
    // consumer.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck caches the first value it creates, so every get returns the same view for the
    // life of this component.
    this.provideViewProvider =
        DoubleCheck.provider(DownloadModule_ProvideViewFactory.create(builder.downloadModule));

    this.getOfflineDbRepositoryProvider =
        new Factory<OfflineDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OfflineDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getOfflineDbRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.streamApiServiceProvider =
        new Factory<StreamApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public StreamApi get() {
            return Preconditions.checkNotNull(
                appComponent.streamApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model factory receives the repository and API providers rather than instances. Those two
    // are therefore fetched only when the model is first built, and the cached model is then
    // reused.
    this.provideModelProvider =
        DoubleCheck.provider(
            DownloadModule_ProvideModelFactory.create(
                builder.downloadModule, getOfflineDbRepositoryProvider, streamApiServiceProvider));

    this.providePresenterProvider =
        DoubleCheck.provider(
            DownloadModule_ProvidePresenterFactory.create(
                builder.downloadModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    // The presenter provider is cached, so every DownloadService injected through this component
    // receives the same presenter.
    this.downloadServiceMembersInjector =
        DownloadService_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(DownloadService downloadService) {
    downloadServiceMembersInjector.injectMembers(downloadService);
  }

  public static final class Builder {
    private DownloadModule downloadModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must be set before build, in either order. A missing one
     * throws IllegalStateException naming its class.
     */
    public DownloadComponent build() {
      if (downloadModule == null) {
        throw new IllegalStateException(DownloadModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDownloadComponent(this);
    }

    public Builder downloadModule(DownloadModule downloadModule) {
      // A null module is refused here with NullPointerException, so build can only find the module
      // unset, never set to null.
      this.downloadModule = Preconditions.checkNotNull(downloadModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
