/*
 * Builds the Dagger providers needed to inject a BasePlayerView. The Builder requires an
 * AppComponent and falls back to a new PlayerModule. initialize wraps the module's controller and
 * utilities providers in DoubleCheck, so each object is created once per component instance, while
 * RxSchedulers is fetched from the AppComponent on every get. inject passes the view to a members
 * injector built from those three providers.
 */
package music.tele2.ru.tele2.screens.player.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.utils.PlayerUtilities;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.player.view.BasePlayerView;
import music.tele2.ru.tele2.screens.player.view.BasePlayerView_MembersInjector;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerPlayerComponent implements PlayerComponent {
  private Provider<PlayerController> provideControllerProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<PlayerUtilities> providePlayerUtilsProvider;

  private MembersInjector<BasePlayerView> basePlayerViewMembersInjector;

  private DaggerPlayerComponent(Builder builder) {
    // This assert is checked only when the JVM runs with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result, so provideController, and with it any service start,
    // runs at most once per component.
    this.provideControllerProvider =
        DoubleCheck.provider(PlayerModule_ProvideControllerFactory.create(builder.playerModule));

    // This provider is not cached: each get calls appComponent.rxSchedulers() again and throws
    // NullPointerException if the result is null.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providePlayerUtilsProvider =
        DoubleCheck.provider(PlayerModule_ProvidePlayerUtilsFactory.create(builder.playerModule));

    this.basePlayerViewMembersInjector =
        BasePlayerView_MembersInjector.create(
            provideControllerProvider, rxSchedulersProvider, providePlayerUtilsProvider);
  }

  @Override
  public void inject(BasePlayerView view) {
    basePlayerViewMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private PlayerModule playerModule;

    private AppComponent appComponent;

    private Builder() {}

    public PlayerComponent build() {
      // A missing module is replaced by a default instance, but a missing AppComponent makes build
      // throw IllegalStateException naming that class.
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlayerComponent(this);
    }

    public Builder playerModule(PlayerModule playerModule) {
      // A null module is rejected here with NullPointerException, not deferred to build.
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
