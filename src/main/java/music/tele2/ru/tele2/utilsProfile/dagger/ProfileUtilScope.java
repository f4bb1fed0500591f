/*
 * Declares a scope annotation whose SOURCE retention drops it before class files.
 */
package music.tele2.ru.tele2.utilsProfile.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface ProfileUtilScope {
}
