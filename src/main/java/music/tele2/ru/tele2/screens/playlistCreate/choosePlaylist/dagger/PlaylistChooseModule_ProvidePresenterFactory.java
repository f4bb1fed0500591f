/*
 * Adapts PlaylistChooseModule.providePresenter to Dagger's Factory interface. get resolves the
 * schedulers, view and model from their providers and hands them to the module, and create is what
 * the component uses to wire it up.
 */
package music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseModel;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChoosePresenter;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.core.PlaylistChooseView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class PlaylistChooseModule_ProvidePresenterFactory

    implements Factory<PlaylistChoosePresenter> {
  private final PlaylistChooseModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<PlaylistChooseView> viewProvider;

  private final Provider<PlaylistChooseModel> modelProvider;

  public PlaylistChooseModule_ProvidePresenterFactory(
          PlaylistChooseModule module,
      Provider<RxSchedulers> schedulersProvider,
          Provider<PlaylistChooseView> viewProvider,
          Provider<PlaylistChooseModel> modelProvider) {
    // Like the model factory, these null checks only run when assertions are enabled.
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
  public PlaylistChoosePresenter get() {
    // Resolves schedulers, then view, then model on each call, and checks that the module did not
    // return null. The view and model providers the component passes are cached, but each get
    // still builds a new presenter with its own CompositeDisposable. Only the component's
    // DoubleCheck wrapper limits this to one presenter.
    return Preconditions.checkNotNull(
            module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaylistChoosePresenter> create(
          PlaylistChooseModule module,
      Provider<RxSchedulers> schedulersProvider,
          Provider<PlaylistChooseView> viewProvider,
          Provider<PlaylistChooseModel> modelProvider) {
    return new PlaylistChooseModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Calls the module directly with ready values and skips the non-null check that get applies.
   */
  public static PlaylistChoosePresenter proxyProvidePresenter(
          PlaylistChooseModule instance, RxSchedulers rxSchedulers, PlaylistChooseView view, PlaylistChooseModel model) {
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
