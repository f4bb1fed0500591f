package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.core.MusicModel;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class MusicModule_ProvidePresenterFactory implements Factory<MusicPresenter> {
  private final MusicModule module;

  private final Provider<RxSchedulers> schedulersProvider;

  private final Provider<MusicView> viewProvider;

  private final Provider<MusicModel> modelProvider;

  public MusicModule_ProvidePresenterFactory(
      MusicModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<MusicView> viewProvider,
      Provider<MusicModel> modelProvider) {  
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
  public MusicPresenter get() {  
    return Preconditions.checkNotNull(
        module.providePresenter(
            schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicPresenter> create(
      MusicModule module,
      Provider<RxSchedulers> schedulersProvider,
      Provider<MusicView> viewProvider,
      Provider<MusicModel> modelProvider) {  
    return new MusicModule_ProvidePresenterFactory(
        module, schedulersProvider, viewProvider, modelProvider);
  }

  /** Proxies {@link MusicModule#providePresenter(RxSchedulers, MusicView, MusicModel)}. */
  public static MusicPresenter proxyProvidePresenter(
      MusicModule instance, RxSchedulers schedulers, MusicView view, MusicModel model) {
    return instance.providePresenter(schedulers, view, model);
  }
}
