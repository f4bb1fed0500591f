/*
 * Dagger factory that hands out the view stored in AlbumModule. get() returns the module's view on
 * each call and throws NullPointerException if that view is null.
 */
package music.tele2.ru.tele2.screens.catalogPages.albumPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.catalogPages.albumPage.core.AlbumView;

public final class AlbumModule_ProvideViewFactory implements Factory<AlbumView> {
  private final AlbumModule module;

  public AlbumModule_ProvideViewFactory(AlbumModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AlbumView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AlbumView> create(AlbumModule module) {
    return new AlbumModule_ProvideViewFactory(module);
  }

  /** Proxies {@link AlbumModule#provideView()}. */
  public static AlbumView proxyProvideView(AlbumModule instance) {
    return instance.provideView();
  }
}
