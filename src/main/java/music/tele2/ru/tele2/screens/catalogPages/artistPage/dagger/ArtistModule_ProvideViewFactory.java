/*
 * Hands out the view stored in ArtistModule and rejects a null one.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistView;

public final class ArtistModule_ProvideViewFactory implements Factory<ArtistView> {
  private final ArtistModule module;

  public ArtistModule_ProvideViewFactory(ArtistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArtistView get() {
    // No view is created here; each call returns the module's field, and a null field yields
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistView> create(ArtistModule module) {
    return new ArtistModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ArtistModule#provideView()}. */
  public static ArtistView proxyProvideView(ArtistModule instance) {
    // Returns the field directly with no null check.
    return instance.provideView();
  }
}
