/*
 * Builds the download graph on AppComponent, which must expose the repository, API and schedulers,
 * and injects the result into a DownloadService.
 */
package music.tele2.ru.tele2.download.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.download.DownloadService;

@Component(dependencies = AppComponent.class,
           modules = DownloadModule.class)
public interface DownloadComponent {
    void inject(DownloadService downloadService);
}
