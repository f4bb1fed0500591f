/*
 * Adapts ProfileModule.providePresenter to a Provider. get pulls schedulers, view and model from
 * their providers, passes them to the module and rejects a null result. providePresenter makes a
 * fresh CompositeDisposable, so each get yields a presenter with its own composite; the
 * DoubleCheck wrapper in the component keeps it to one.
 */
package music.tele2.ru.tele2.screens.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.profile.core.ProfileModel;
import music.tele2.ru.tele2.screens.profile.core.ProfilePresenter;
import music.tele2.ru.tele2.screens.profile.core.ProfileView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<ProfileView> viewProvider;

  private final Provider<ProfileModel> modelProvider;

  public ProfileModule_ProvidePresenterFactory(
      ProfileModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ProfileView> viewProvider,
      Provider<ProfileModel> modelProvider) {
    // With assertions off, a null provider would surface only as a NullPointerException in get.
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
  public ProfilePresenter get() {
    // The component's view and model providers are scoped, so repeated get calls reuse them while
    // the module builds a new presenter each time.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfilePresenter> create(
      ProfileModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ProfileView> viewProvider,
      Provider<ProfileModel> modelProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Proxies {@link ProfileModule#providePresenter(RxSchedulers, ProfileView, ProfileModel)}.
   */
  public static ProfilePresenter proxyProvidePresenter(
      ProfileModule instance, RxSchedulers schedulers, ProfileView view, ProfileModel model) {
    // Goes straight to the module with no null check.
    return instance.providePresenter(schedulers, view, model);
  }
}
