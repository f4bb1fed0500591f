/*
 * Dagger component that builds the code-entry graph on top of AppComponent, which must expose
 * AuthApi, ProfileApi, Preferences and RxSchedulers, and injects CodeEnterFragment.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.login.codeEnter.CodeEnterFragment;

@CodeEnterScope
@Component(dependencies = AppComponent.class, modules = {CodeEnterModule.class})
public interface CodeEnterComponent {
    void inject(CodeEnterFragment codeEnterFragment);
}
