/*
 * Declares the injection entry point for PhoneDefinedFragment, combining PhoneDefinedModule
 * bindings with those AppComponent exposes, under PhoneDefinedScope.
 */
package music.tele2.ru.tele2.screens.login.phoneDefined.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.login.phoneDefined.PhoneDefinedFragment;

@Component(modules = PhoneDefinedModule.class, dependencies = AppComponent.class)
@PhoneDefinedScope
public interface PhoneDefinedComponent {
    void inject(PhoneDefinedFragment fragment);
}
