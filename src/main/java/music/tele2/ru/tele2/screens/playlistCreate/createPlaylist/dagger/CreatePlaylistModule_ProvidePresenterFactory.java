/*
 * Builds a CreatePlaylistPresenter by pulling schedulers, view and model from their providers on
 * each get and handing them to CreatePlaylistModule.providePresenter. The component wraps this
 * factory in DoubleCheck, so the presenter is made once per component. proxyProvidePresenter
 * bypasses the providers and calls the module with ready values.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistModel;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class CreatePlaylistModule_ProvidePresenterFactory implements Factory<CreatePlaylistPresenter> {
  private final CreatePlaylistModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<CreatePlaylistView> viewProvider;

  private final Provider<CreatePlaylistModel> modelProvider;

  public CreatePlaylistModule_ProvidePresenterFactory(
      CreatePlaylistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<CreatePlaylistView> viewProvider,
      Provider<CreatePlaylistModel> modelProvider) {
    // The asserts check the module and providers only when assertions are enabled; otherwise a
    // null provider surfaces as a NullPointerException on the first get.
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
  public CreatePlaylistPresenter get() {
    // Arguments go in the order schedulers, view, model to match providePresenter, which passes
    // them to the presenter constructor as schedulers, model, view; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatePlaylistPresenter> create(
      CreatePlaylistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<CreatePlaylistView> viewProvider,
      Provider<CreatePlaylistModel> modelProvider) {
    return new CreatePlaylistModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /**
   * Proxies {@link CreatePlaylistModule#providePresenter(RxSchedulers, CreatePlaylistView,
   * CreatePlaylistModel)}.
   */
  public static CreatePlaylistPresenter proxyProvidePresenter(CreatePlaylistModule instance,
      RxSchedulers schedulers, CreatePlaylistView view, CreatePlaylistModel model) {
    // Unlike get, this performs no null check on the result.
    return instance.providePresenter(schedulers, view, model);
  }
}
