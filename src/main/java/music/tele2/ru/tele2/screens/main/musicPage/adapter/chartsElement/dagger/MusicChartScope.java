/*
 * Scope annotation for the chart graph. Class retention keeps it in class files but not at
 * runtime.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface MusicChartScope {}
