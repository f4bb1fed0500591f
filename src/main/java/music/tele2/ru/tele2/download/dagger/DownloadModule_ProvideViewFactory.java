/*
 * Hands out the view held by DownloadModule and checks it for null on each get. create() and
 * proxyProvideView give the component and direct callers two routes to that same value.
 */
package music.tele2.ru.tele2.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.download.core.DownloadView;

public final class DownloadModule_ProvideViewFactory implements Factory<DownloadView> {
  private final DownloadModule module;

  public DownloadModule_ProvideViewFactory(DownloadModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DownloadView get() {
    // Every call returns the same view object, because the module stores a single instance.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadView> create(DownloadModule module) {
    return new DownloadModule_ProvideViewFactory(module);
  }

  /** Proxies {@link DownloadModule#provideView()}. */
  public static DownloadView proxyProvideView(DownloadModule instance) {
    return instance.provideView();
  }
}
