/*
 * View contract for a chart row: a song view that can also show a title.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;

public interface ChartView extends SongView {
    void attachTitleName(String name);
}
