/*
 * Declares the profile graph that takes its shared services from AppComponent, builds the rest
 * with ProfileModule and injects a ProfileFragment.
 */
package music.tele2.ru.tele2.screens.profile.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.profile.ProfileFragment;

@ProfileScope
@Component(dependencies = AppComponent.class, modules = ProfileModule.class)
public interface ProfileComponent {

    void inject(ProfileFragment profileFragment);
}
