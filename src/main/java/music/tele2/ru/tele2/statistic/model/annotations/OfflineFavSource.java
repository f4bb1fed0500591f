/*
 * Lists the UI places where an offline or favourite action can start; these are sent as the Source
 * field of that payload.
 */
package music.tele2.ru.tele2.statistic.model.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OfflineFavSource {
    String TOOLBAR_MENU = "ToolbarMenu";
    String MINI_PLAYER = "MiniPlayer";
    String CONTEXT_MENU = "ContextMenu";
}
