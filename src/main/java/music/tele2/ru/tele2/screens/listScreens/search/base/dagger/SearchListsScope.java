/*
 * Dagger scope annotation for search lists; because retention is SOURCE, it is absent from
 * compiled classes.
 */
package music.tele2.ru.tele2.screens.listScreens.search.base.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface SearchListsScope {
}
