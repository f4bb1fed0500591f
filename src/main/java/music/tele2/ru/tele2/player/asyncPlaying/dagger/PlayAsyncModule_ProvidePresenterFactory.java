/*
 * Adapts PlayAsyncModule.providePresenter into a Factory. Each get resolves schedulers, view and
 * model from their providers, in that order, and passes them to the module. A null presenter
 * raises NullPointerException. The factory keeps no instance, so repeated get calls yield separate
 * presenters unless the caller caches it, as the component does with DoubleCheck.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncModel;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncPresenter;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class PlayAsyncModule_ProvidePresenterFactory implements Factory<PlayAsyncPresenter> {
  private final PlayAsyncModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<PlayAsyncView> viewProvider;
  private final Provider<PlayAsyncModel> modelProvider;

  public PlayAsyncModule_ProvidePresenterFactory(
      PlayAsyncModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlayAsyncView> viewProvider,
      Provider<PlayAsyncModel> modelProvider) {
    // The asserts guard each constructor argument only when assertions are enabled; with them off,
    // a null provider fails with NullPointerException on the first get.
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
  public PlayAsyncPresenter get() {
    // The dependency providers are queried anew on each get, so whether the presenter receives
    // shared or fresh objects depends on them; with the component's cached model provider, every
    // call gets the same model.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayAsyncPresenter> create(
      PlayAsyncModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlayAsyncView> viewProvider,
      Provider<PlayAsyncModel> modelProvider) {
    return new PlayAsyncModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link PlayAsyncModule#providePresenter(RxSchedulers, PlayAsyncView, PlayAsyncModel)}. */
  public static PlayAsyncPresenter proxyProvidePresenter(
      PlayAsyncModule instance, RxSchedulers schedulers, PlayAsyncView view, PlayAsyncModel model) {
    // This bypasses both the providers and the null check, so the caller must supply the three
    // dependencies itself.
    return instance.providePresenter(schedulers, view, model);
  }
}
