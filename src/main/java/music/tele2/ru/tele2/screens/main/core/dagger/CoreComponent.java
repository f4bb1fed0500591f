/*
 * A Dagger component that depends on AppComponent and uses CoreModule; inject fills a
 * CoreActivity's injected fields.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;

@Component(
        modules = CoreModule.class,
        dependencies = AppComponent.class
)
public interface CoreComponent {
    void inject(CoreActivity activity);
}
