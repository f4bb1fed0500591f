/*
 * Declares the screen injector, which draws shared services from AppComponent and local bindings
 * from SubscriptionProblemModule within its own scope.
 */
package music.tele2.ru.tele2.screens.subcribtionProblem.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.subcribtionProblem.SubscriptionProblemFragment;

@SubscriptionProblemScope
@Component(dependencies = AppComponent.class, modules = SubscriptionProblemModule.class)
public interface SubscriptionProblemComponent {
	void inject(SubscriptionProblemFragment subscriptionProblemFragment);
}
