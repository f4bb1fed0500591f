/*
 * Scope annotation that marks SplashComponent. With SOURCE retention it is not kept in class
 * files.
 */
package music.tele2.ru.tele2.screens.splash.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface SplashScope {
}
