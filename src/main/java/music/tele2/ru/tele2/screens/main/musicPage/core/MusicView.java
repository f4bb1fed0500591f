/*
 * Contract for the music screen: it receives a TodayBest through attach and shows or hides
 * progress.
 */
package music.tele2.ru.tele2.screens.main.musicPage.core;

import music.tele2.ru.tele2.models.mainPage.TodayBest;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;
import music.tele2.ru.tele2.utils.mvp.BaseProgressView;

public interface MusicView extends BaseAttachView<TodayBest>, BaseProgressView{

}
