/*
 * Sets the fragment's presenter field from a provider. The field is package-private, so this
 * injector in the same package can assign it directly.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemPresenter;

public final class SubscriptionProblemFragment_MembersInjector implements MembersInjector<SubscriptionProblemFragment> {
  private final Provider<SubscriptionProblemPresenter> presenterProvider;

  public SubscriptionProblemFragment_MembersInjector(
      Provider<SubscriptionProblemPresenter> presenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionProblemFragment> create(
      Provider<SubscriptionProblemPresenter> presenterProvider) {
    return new SubscriptionProblemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionProblemFragment instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that takes the provider on each call instead of using a stored one.
   */
  public static void injectPresenter(SubscriptionProblemFragment instance,
      Provider<SubscriptionProblemPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
