/*
 * Builds a presenter by taking schedulers, view and model from their providers and passing them to
 * the module's providePresenter. Every get makes a new presenter through the module. The component
 * wraps this factory in DoubleCheck so the fragment gets a single instance per component.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class OfflineSongsListModule_ProvidePresenterFactory implements Factory<OfflineSongsListPresenter> {
  private final OfflineSongsListModule module;
  private final Provider<RxSchedulers> schedulersProvider;
  private final Provider<OfflineSongsListView> viewProvider;
  private final Provider<OfflineSongsListModel> modelProvider;

  public OfflineSongsListModule_ProvidePresenterFactory(OfflineSongsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<OfflineSongsListView> viewProvider, Provider<OfflineSongsListModel> modelProvider) {  
    // The checks run only with JVM assertions enabled.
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
  public OfflineSongsListPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps only references to the providers; no provider is called until get.
   */
  public static Factory<OfflineSongsListPresenter> create(OfflineSongsListModule module, Provider<RxSchedulers> schedulersProvider, Provider<OfflineSongsListView> viewProvider, Provider<OfflineSongsListModel> modelProvider) {  
    return new OfflineSongsListModule_ProvidePresenterFactory(module, schedulersProvider, viewProvider, modelProvider);
  }
}
