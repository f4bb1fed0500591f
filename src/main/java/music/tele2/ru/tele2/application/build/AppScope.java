package music.tele2.ru.tele2.application.build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Области видимости для компонентов
 */
@Scope
@Retention(RetentionPolicy.SOURCE)
@interface AppScope {
}
