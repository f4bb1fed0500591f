/*
 * Produces ProfileUtilPresenter instances by handing the module schedulers, a view and a model
 * drawn from three providers. Each get asks all three providers again, so nothing is cached here,
 * and the presenter it returns is checked for null. create is a static shortcut to the
 * constructor. proxyProvidePresenter skips both the providers and the null check for callers that
 * already hold the three values.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilModel;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilPresenter;
import music.tele2.ru.tele2.utilsProfile.core.ProfileUtilView;

public final class ProfileUtilModule_ProvidePresenterFactory
    implements Factory<ProfileUtilPresenter> {
  private final ProfileUtilModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<ProfileUtilView> viewProvider;

  private final Provider<ProfileUtilModel> modelProvider;

  /**
   * All four arguments are required; the asserts catch a null only when JVM assertions are
   * enabled.
   */
  public ProfileUtilModule_ProvidePresenterFactory(
      ProfileUtilModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ProfileUtilView> viewProvider,
      Provider<ProfileUtilModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileUtilPresenter get() {
    // The providers are read in the order schedulers, view, model, matching providePresenter's
    // parameters; the module then reorders them for the presenter constructor.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileUtilPresenter> create(
      ProfileUtilModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ProfileUtilView> viewProvider,
      Provider<ProfileUtilModel> modelProvider) {
    return new ProfileUtilModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link ProfileUtilModule#providePresenter(RxSchedulers, ProfileUtilView, ProfileUtilModel)}. */
  public static ProfileUtilPresenter proxyProvidePresenter(
      ProfileUtilModule instance,
      RxSchedulers rxSchedulers,
      ProfileUtilView view,
      ProfileUtilModel model) {
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
