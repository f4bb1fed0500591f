/*
 * A Dagger factory for the artist presenter. get pulls the schedulers, view and model from their
 * providers, passes them to the module's providePresenter, and rejects a null result. The
 * component gives it scoped view and model providers, so every presenter built for one component
 * sees the same view and model. The schedulers come fresh from the app component on each call.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.artistsElement.core.ArtistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class MusicArtistModule_ProvidePresenterFactory implements Factory<ArtistPresenter> {
  private final MusicArtistModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<ArtistView> viewProvider;
  private final Provider<ArtistModel> modelProvider;

  public MusicArtistModule_ProvidePresenterFactory(
      MusicArtistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ArtistView> viewProvider,
      Provider<ArtistModel> modelProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, when get dereferences it.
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
  public ArtistPresenter get() {  
    // Each call makes the module build a new presenter with a new CompositeDisposable. Only the
    // component's DoubleCheck wrapper keeps one component from producing several presenters.
    ArtistPresenter provided =
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ArtistPresenter> create(
      MusicArtistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ArtistView> viewProvider,
      Provider<ArtistModel> modelProvider) {  
    return new MusicArtistModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link MusicArtistModule#providePresenter(RxSchedulers, ArtistView, ArtistModel)}. */
  public static ArtistPresenter proxyProvidePresenter(
      MusicArtistModule instance,
      RxSchedulers schedulers,
      ArtistView view,
      ArtistModel model) {  
    // A direct call without the null check in get, for callers that already hold the three
    // arguments.
    return instance.providePresenter(schedulers, view, model);
  }
}
