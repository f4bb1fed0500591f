/*
 * Dagger members injector for DownloadService. It fills the package-visible downloadPresenter
 * field from a provider, which is how that @Inject field gets its value when the download
 * component injects the service.
 */
package music.tele2.ru.tele2.download;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.download.core.DownloadPresenter;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<DownloadPresenter> downloadPresenterProvider;

  public DownloadService_MembersInjector(Provider<DownloadPresenter> downloadPresenterProvider) {
    assert downloadPresenterProvider != null;
    this.downloadPresenterProvider = downloadPresenterProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<DownloadPresenter> downloadPresenterProvider) {
    return new DownloadService_MembersInjector(downloadPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // A null target fails at once with a clear message, instead of failing later on the field
    // access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.downloadPresenter = downloadPresenterProvider.get();
  }

  /**
   * Static variant that sets the field without the null check.
   */
  public static void injectDownloadPresenter(DownloadService instance,
      Provider<DownloadPresenter> downloadPresenterProvider) {
    instance.downloadPresenter = downloadPresenterProvider.get();
  }
}
