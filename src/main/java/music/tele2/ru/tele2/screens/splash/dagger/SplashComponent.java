/*
 * Scoped injector for SplashActivity, built from SplashModule. The APIs, Preferences and
 * RxSchedulers that the module consumes but does not provide must come from AppComponent or from
 * injectable constructors.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.splash.SplashActivity;

@SplashScope
@Component(dependencies = AppComponent.class,
        modules = SplashModule.class)
public interface SplashComponent {

    void inject(SplashActivity splashActivity);
}
