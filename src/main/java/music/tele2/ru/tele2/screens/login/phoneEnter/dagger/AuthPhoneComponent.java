/*
 * Builds the phone-entry login graph from AuthPhoneModule plus the bindings AppComponent exposes,
 * then fills the injected members of an AuthPhoneFragment.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.login.phoneEnter.AuthPhoneFragment;

@Component(dependencies = AppComponent.class, modules = AuthPhoneModule.class)
public interface AuthPhoneComponent
{
    void inject(AuthPhoneFragment authPhoneFragment);
}
