/*
 * Binds RxSchedulers to AppRxSchedulers and creates a new instance each time one is injected.
 */
package music.tele2.ru.tele2.application.build;

import dagger.Provides;

import music.tele2.ru.tele2.utils.rx.AppRxSchedulers;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class RxModule {

    @Provides
    RxSchedulers provideRxSchedulers() {
        return new AppRxSchedulers();
    }
}
