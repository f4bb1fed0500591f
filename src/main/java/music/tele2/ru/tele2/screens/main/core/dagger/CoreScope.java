/*
 * Declares a package-private Dagger scope annotation that is retained only in source.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface CoreScope {}
