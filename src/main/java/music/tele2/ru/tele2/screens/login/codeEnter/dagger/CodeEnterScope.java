/*
 * Scope annotation giving one instance per CodeEnterComponent; it is retained in source only.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface CodeEnterScope {
}
