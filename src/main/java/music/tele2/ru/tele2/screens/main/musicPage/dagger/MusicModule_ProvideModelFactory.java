package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicModel;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class MusicModule_ProvideModelFactory implements Factory<MusicModel> {
  private final MusicModule module;

  private final Provider<CatalogApi> catalogApiProvider;

  public MusicModule_ProvideModelFactory(
      MusicModule module, Provider<CatalogApi> catalogApiProvider) {  
    assert module != null;
    this.module = module;
    assert catalogApiProvider != null;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override
  public MusicModel get() {  
    return Preconditions.checkNotNull(
        module.provideModel(catalogApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MusicModel> create(
      MusicModule module, Provider<CatalogApi> catalogApiProvider) {  
    return new MusicModule_ProvideModelFactory(module, catalogApiProvider);
  }

  /** Proxies {@link MusicModule#provideModel(CatalogApi)}. */
  public static MusicModel proxyProvideModel(MusicModule instance, CatalogApi catalogApi) {
    return instance.provideModel(catalogApi);
  }
}
