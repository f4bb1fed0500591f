/*
 * Assembles the dependency graph for PlayerQueueDialog from a QueueModule and an AppComponent. The
 * Builder must receive both before build, which otherwise throws IllegalStateException. initialize
 * then wires one provider per dependency, each later provider taking earlier ones as input, and
 * inject hands the presenter and queue info to the dialog. Module-backed providers are wrapped in
 * DoubleCheck, so each yields one cached instance for the life of this component, while
 * RxSchedulers is fetched from the AppComponent on every request.
 */
package music.tele2.ru.tele2.screens.playerQueue.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.screens.playerQueue.PlayerQueueDialog;
import music.tele2.ru.tele2.screens.playerQueue.PlayerQueueDialog_MembersInjector;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueModel;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueuePresenter;
import music.tele2.ru.tele2.screens.playerQueue.core.PlayerQueueView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerQueueComponent implements QueueComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<PlayerQueueView> provideViewProvider;

  private Provider<PlayerService> providePlayerServiceProvider;

  private Provider<PlayerQueueModel> provideModelProvider;

  private Provider<PlayerQueuePresenter> providePresenterProvider;

  private Provider<PlayerQueueAppInfo> provideQueueInfoProvider;

  private MembersInjector<PlayerQueueDialog> playerQueueDialogMembersInjector;

  private DaggerQueueComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Not cached: every call asks the AppComponent again and throws NullPointerException if it
    // returns null.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.provideViewProvider =
        DoubleCheck.provider(QueueModule_ProvideViewFactory.create(builder.queueModule));

    // Built before the model provider, which takes it as input; reordering these assignments would
    // pass a null provider into a factory.
    this.providePlayerServiceProvider =
        DoubleCheck.provider(
            QueueModule_ProvidePlayerServiceFactory.create(builder.queueModule));

    this.provideModelProvider =
        DoubleCheck.provider(
            QueueModule_ProvideModelFactory.create(
                builder.queueModule, providePlayerServiceProvider));

    // Because the presenter provider is cached, QueueModule.providePresenter runs at most once per
    // component, so repeated injections share one presenter and its CompositeDisposable.
    this.providePresenterProvider =
        DoubleCheck.provider(
            QueueModule_ProvidePresenterFactory.create(
                builder.queueModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));

    this.provideQueueInfoProvider =
        DoubleCheck.provider(QueueModule_ProvideQueueInfoFactory.create(builder.queueModule));

    this.playerQueueDialogMembersInjector =
        PlayerQueueDialog_MembersInjector.create(providePresenterProvider, provideQueueInfoProvider);
  }

  @Override
  public void inject(PlayerQueueDialog queueDialog) {
    // Each call injects into the given dialog from the same cached providers.
    playerQueueDialogMembersInjector.injectMembers(queueDialog);
  }

  public static final class Builder {
    private QueueModule queueModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; the exception message names the missing
     * dependency.
     */
    public QueueComponent build() {
      if (queueModule == null) {
        throw new IllegalStateException(
            QueueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerQueueComponent(this);
    }

    public Builder queueModule(QueueModule queueModule) {
      // Null is rejected here with NullPointerException; calling the setter again replaces the
      // earlier module.
      this.queueModule = Preconditions.checkNotNull(queueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
