/*
 * Builds the graph that injects ProfileUtil from this module's bindings plus the schedulers, API
 * and preferences that AppComponent exposes.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil;

@Component(dependencies = AppComponent.class, modules = {ProfileUtilModule.class})
public interface ProfileUtilComponent {

    public void inject(ProfileUtil profileUtilInjectable);
}
