/*
 * Scope annotation with SOURCE retention, so it is absent at runtime.
 */
package music.tele2.ru.tele2.download.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
@interface DownloadScope { }
