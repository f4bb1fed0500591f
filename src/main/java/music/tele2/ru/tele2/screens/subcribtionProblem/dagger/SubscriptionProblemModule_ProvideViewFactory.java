/*
 * Exposes the view held by SubscriptionProblemModule as a Provider. get returns that same instance
 * every time and throws a NullPointerException if the module was built with a null view.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.subcribtionProblem.core.SubscriptionProblemView;

public final class SubscriptionProblemModule_ProvideViewFactory
    implements Factory<SubscriptionProblemView> {
  private final SubscriptionProblemModule module;

  public SubscriptionProblemModule_ProvideViewFactory(SubscriptionProblemModule module) {
    // This null check runs only with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscriptionProblemView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionProblemView> create(SubscriptionProblemModule module) {
    return new SubscriptionProblemModule_ProvideViewFactory(module);
  }

  /** Proxies {@link SubscriptionProblemModule#provideView()}. */
  public static SubscriptionProblemView proxyProvideView(SubscriptionProblemModule instance) {
    // Unlike get, this passes a null view through unchecked.
    return instance.provideView();
  }
}
