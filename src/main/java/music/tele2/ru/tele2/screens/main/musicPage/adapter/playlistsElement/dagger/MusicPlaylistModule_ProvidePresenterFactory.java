/*
 * Builds PlaylistPresenter through MusicPlaylistModule.providePresenter, pulling the schedulers,
 * view and model from three providers each time get runs. The component wraps this factory in
 * DoubleCheck, so one presenter is kept per component.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.playlistsElement.core.PlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class MusicPlaylistModule_ProvidePresenterFactory
    implements Factory<PlaylistPresenter> {
  private final MusicPlaylistModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<PlaylistView> viewProvider;

  private final Provider<PlaylistModel> modelProvider;

  public MusicPlaylistModule_ProvidePresenterFactory(
      MusicPlaylistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlaylistView> viewProvider,
      Provider<PlaylistModel> modelProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails on the first get.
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
  public PlaylistPresenter get() {
    // The arguments follow providePresenter's order (schedulers, view, model), not the
    // PlaylistPresenter constructor's order (schedulers, model, view, subscriptions). The module
    // reorders them and adds a new CompositeDisposable.
    PlaylistPresenter provided =
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get());
    // A null presenter from the module becomes a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PlaylistPresenter> create(
      MusicPlaylistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<PlaylistView> viewProvider,
      Provider<PlaylistModel> modelProvider) {
    return new MusicPlaylistModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link MusicPlaylistModule#providePresenter(RxSchedulers, PlaylistView, PlaylistModel)}. */
  public static PlaylistPresenter proxyProvidePresenter(
      MusicPlaylistModule instance,
      RxSchedulers schedulers,
      PlaylistView view,
      PlaylistModel model) {
    // Builds a presenter from ready arguments, with no providers and no null check.
    return instance.providePresenter(schedulers, view, model);
  }
}
