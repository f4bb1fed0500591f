/*
 * Builds a PlaylistPresenter by pulling schedulers, model and view from three providers and
 * passing them to the module's providePresenter. A null result is rejected. The factory does no
 * caching itself; the component wraps it so it yields one presenter.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistModel;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings("unchecked")
public final class PlaylistModule_ProvidePresenterFactory implements Factory<PlaylistPresenter> {
  private final PlaylistModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<PlaylistModel> modelProvider;
  private final Provider<PlaylistView> viewProvider;

  /**
   * Stores the module and the three providers; none of them is called here.
   */
  public PlaylistModule_ProvidePresenterFactory(
      PlaylistModule module, 
      Provider<RxSchedulers> schedulersProvider, 
      Provider<PlaylistModel> modelProvider, 
      Provider<PlaylistView> viewProvider) {  
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PlaylistPresenter get() {  
    // The arguments are evaluated left to right, so schedulers are fetched before the model and
    // then the view. A model provider that has not yet been used builds the model, and with it
    // reads the API, during this call.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), modelProvider.get(), viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaylistPresenter> create(
      PlaylistModule module, 
      Provider<RxSchedulers> schedulersProvider, 
      Provider<PlaylistModel> modelProvider, 
      Provider<PlaylistView> viewProvider) {  
    // Static entry used by the component when it sets up its presenter provider.
    return new PlaylistModule_ProvidePresenterFactory(module, schedulersProvider, modelProvider, viewProvider);
  }

  /** Proxies {@link PlaylistModule#providePresenter(RxSchedulers, PlaylistModel, PlaylistView)}. */
  public static PlaylistPresenter proxyProvidePresenter(
      PlaylistModule instance, RxSchedulers schedulers, PlaylistModel model, PlaylistView view) {  
    // Direct call with given arguments; no providers are involved and no null check is applied.
    return instance.providePresenter(schedulers, model, view);
  }
}
