/*
 * Declares a package-private injection scope whose annotation is kept only in source, not in class
 * files.
 */
package music.tele2.ru.tele2.screens.login.phoneEnter.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface AuthPhoneScope
{
}
