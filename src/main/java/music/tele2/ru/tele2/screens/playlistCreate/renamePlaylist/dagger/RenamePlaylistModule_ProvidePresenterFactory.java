/*
 * Builds the rename presenter by fetching the schedulers, view and model from their providers and
 * passing them to the module. Every get makes a new presenter with a new CompositeDisposable, and
 * in the component the factory is wrapped so only the first one is kept. create and the
 * constructor only store references, and nothing is fetched until get runs.
 */
package music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistModel;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.renamePlaylist.core.RenamePlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class RenamePlaylistModule_ProvidePresenterFactory
    implements Factory<RenamePlaylistPresenter> {
  private final RenamePlaylistModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<RenamePlaylistView> viewProvider;

  private final Provider<RenamePlaylistModel> modelProvider;

  public RenamePlaylistModule_ProvidePresenterFactory(
      RenamePlaylistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<RenamePlaylistView> viewProvider,
      Provider<RenamePlaylistModel> modelProvider) {
    // Being asserts, these checks disappear unless assertions are enabled, leaving nulls to fail
    // later in get.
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
  public RenamePlaylistPresenter get() {
    // Arguments go in schedulers, view, model order, matching providePresenter. Reading the model
    // provider may itself build the model from the API and the repository.
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RenamePlaylistPresenter> create(
      RenamePlaylistModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<RenamePlaylistView> viewProvider,
      Provider<RenamePlaylistModel> modelProvider) {
    return new RenamePlaylistModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link RenamePlaylistModule#providePresenter(RxSchedulers, RenamePlaylistView, RenamePlaylistModel)}. */
  public static RenamePlaylistPresenter proxyProvidePresenter(
      RenamePlaylistModule instance,
      RxSchedulers rxSchedulers,
      RenamePlaylistView view,
      RenamePlaylistModel model) {
    // Calls the module directly with values already in hand, skipping the providers and the null
    // check.
    return instance.providePresenter(rxSchedulers, view, model);
  }
}
