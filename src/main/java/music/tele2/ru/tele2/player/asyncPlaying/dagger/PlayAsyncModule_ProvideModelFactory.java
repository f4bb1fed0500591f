/*
 * Adapts PlayAsyncModule.provideModel into a Factory. Each get pulls a CatalogApi from its
 * provider, passes it to the module and throws NullPointerException if the module returns null.
 * The factory holds no instance, so every get builds a new model unless a caching wrapper such as
 * DoubleCheck sits in front of it.
 */
package music.tele2.ru.tele2.player.asyncPlaying.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.player.asyncPlaying.core.PlayAsyncModel;

public final class PlayAsyncModule_ProvideModelFactory implements Factory<PlayAsyncModel> {
  private final PlayAsyncModule module;
  private final Provider<CatalogApi> catalogApiProvider;

  public PlayAsyncModule_ProvideModelFactory(PlayAsyncModule module, Provider<CatalogApi> catalogApiProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument surfaces later
    // as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert catalogApiProvider != null;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override
  public PlayAsyncModel get() {
    return Preconditions.checkNotNull(
        module.provideModel(catalogApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlayAsyncModel> create(PlayAsyncModule module, Provider<CatalogApi> catalogApiProvider) {
    return new PlayAsyncModule_ProvideModelFactory(module, catalogApiProvider);
  }

  /** Proxies {@link PlayAsyncModule#provideModel(CatalogApi)}. */
  public static PlayAsyncModel proxyProvideModel(PlayAsyncModule instance, CatalogApi api) {
    // This calls the module directly, with no null check on the result.
    return instance.provideModel(api);
  }
}
