/*
 * Fills the three @Inject fields of BasePlayerView from providers. A component supplies the
 * providers through create, and injectMembers, reached from the inject call in
 * BasePlayerView.initDagger, assigns every field from its provider. The static inject methods each
 * set a single field on their own.
 */
package music.tele2.ru.tele2.screens.player.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.utils.PlayerUtilities;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class BasePlayerView_MembersInjector implements MembersInjector<BasePlayerView> {
  private final Provider<PlayerController> playerControllerProvider;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<PlayerUtilities> playerUtilitiesProvider;

  public BasePlayerView_MembersInjector(
      Provider<PlayerController> playerControllerProvider,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlayerUtilities> playerUtilitiesProvider) {
    // These asserts are checked only when JVM assertions are enabled; otherwise a null provider
    // shows up only at injection time.
    assert playerControllerProvider != null;
    this.playerControllerProvider = playerControllerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert playerUtilitiesProvider != null;
    this.playerUtilitiesProvider = playerUtilitiesProvider;
  }

  public static MembersInjector<BasePlayerView> create(
      Provider<PlayerController> playerControllerProvider,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlayerUtilities> playerUtilitiesProvider) {
    return new BasePlayerView_MembersInjector(
        playerControllerProvider, schedulersProvider, playerUtilitiesProvider);
  }

  @Override
  public void injectMembers(BasePlayerView instance) {
    // A null view is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so whether views share one instance depends on how each
    // provider is scoped.
    instance.playerController = playerControllerProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.playerUtilities = playerUtilitiesProvider.get();
  }

  public static void injectPlayerController(
      BasePlayerView instance, Provider<PlayerController> playerControllerProvider) {
    instance.playerController = playerControllerProvider.get();
  }

  public static void injectSchedulers(
      BasePlayerView instance, Provider<RxSchedulers> schedulersProvider) {
    instance.schedulers = schedulersProvider.get();
  }

  public static void injectPlayerUtilities(
      BasePlayerView instance, Provider<PlayerUtilities> playerUtilitiesProvider) {
    instance.playerUtilities = playerUtilitiesProvider.get();
  }
}
