package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;

import music.tele2.ru.tele2.screens.main.musicPage.core.MusicView;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class MusicModule_ProvideViewFactory implements Factory<MusicView> {
  private final MusicModule module;

  public MusicModule_ProvideViewFactory(MusicModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MusicView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicView> create(MusicModule module) {  
    return new MusicModule_ProvideViewFactory(module);
  }

  /** Proxies {@link MusicModule#provideView()}. */
  public static MusicView proxyProvideView(MusicModule instance) {
    return instance.provideView();
  }
}
