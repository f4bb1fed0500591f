package music.tele2.ru.tele2.screens.profile.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should conform to the Profile
 * to be memoized in the correct component.
 */
@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface ProfileScope {
}
