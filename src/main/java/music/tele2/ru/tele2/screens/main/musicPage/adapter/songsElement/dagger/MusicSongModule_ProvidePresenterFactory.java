/*
 * Dagger factory for the SongPresenter binding. On each get it pulls the schedulers, view and
 * model from their providers and passes them to the module's providePresenter method. It rejects a
 * null result. A static proxy calls that method directly, bypassing the providers.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings("unchecked")
public final class MusicSongModule_ProvidePresenterFactory implements Factory<SongPresenter> {
  private final MusicSongModule module;

  /**
   * Asked for schedulers on every get.
   */
  private final Provider<RxSchedulers> schedulersProvider;

  /**
   * Asked for the view on every get; in the component this provider is cached.
   */
  private final Provider<SongView> viewProvider;

  /**
   * Asked for the model on every get; in the component this provider is cached.
   */
  private final Provider<SongModel> modelProvider;

  public MusicSongModule_ProvidePresenterFactory(
      MusicSongModule module, 
      Provider<RxSchedulers> schedulersProvider, 
      Provider<SongView> viewProvider, 
      Provider<SongModel> modelProvider) {  
    // These asserts run only with assertions enabled; without them, null providers are stored and
    // fail later, in get.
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
  public SongPresenter get() {  
    // Arguments go in the module's order: schedulers, view, model. Every call creates a presenter,
    // unless the caller caches the factory.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongPresenter> create(
      MusicSongModule module, 
      Provider<RxSchedulers> schedulersProvider, 
      Provider<SongView> viewProvider, 
      Provider<SongModel> modelProvider) {  
    // Returns a factory with no caching of its own; the component wraps it to get one presenter
    // per component.
    return new MusicSongModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Proxies {@link MusicSongModule#providePresenter(RxSchedulers, SongView, SongModel)}.
   */
  public static SongPresenter proxyProvidePresenter(
      MusicSongModule instance, RxSchedulers schedulers, SongView view, SongModel model) {  
    // Passes the given objects straight to the module, with no provider lookups and no null check.
    return instance.providePresenter(schedulers, view, model);
  }
}
