/*
 * Builds the presenter on each get from three providers, for schedulers, view and model, and
 * passes them to providePresenter in that order. It keeps no instance of its own; the component
 * wraps it so that one presenter is shared per component.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistAlbumModel;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistsAlbumsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class ArtistsAlbumsModule_ProvidePresenterFactory implements Factory<ArtistsAlbumsListPresenter> {
  private final ArtistsAlbumsModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<ArtistsAlbumsListView> viewProvider;
  private final Provider<ArtistAlbumModel> modelProvider;

  /**
   * Each dependency is held as a provider rather than a value, so nothing is resolved until get
   * runs. The asserts catch null providers only when assertions are enabled.
   */
  public ArtistsAlbumsModule_ProvidePresenterFactory(
      ArtistsAlbumsModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ArtistsAlbumsListView> viewProvider,
      Provider<ArtistAlbumModel> modelProvider) {  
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
  public ArtistsAlbumsListPresenter get() {  
    // The providers are called in argument order: schedulers first, then view, then model. A null
    // presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistsAlbumsListPresenter> create(
      ArtistsAlbumsModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<ArtistsAlbumsListView> viewProvider,
      Provider<ArtistAlbumModel> modelProvider) {  
    return new ArtistsAlbumsModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }
}
