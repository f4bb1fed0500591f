/*
 * Lists the event keys for @LogicEvent parameters. Each value becomes the outer JSON key of a
 * Logic event, so editing a value changes what is reported.
 */
package music.tele2.ru.tele2.statistic.model.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogicEvent {
    String ADD_TO_FAVOURITES = "AddToFavourites";
    String REMOVE_FROM_FAVOURITES = "RemoveFromFavourites";
    String ADD_TO_OFFLINE = "AddToOffline";
    String REMOVE_FROM_OFFLINE = "RemoveFromOffline";
    String ADD_TO_OFFLINE_ALL = "AddToOfflineAll";
    String CREATE_PLAYLIST = "CreatePlaylist";
    String EDIT_PLAYLIST = "EditPlaylist";
    String ADD_TO_PLAYLIST = "AddToPlaylist";
    String REMOVE_FROM_PLAYLIST = "RemoveFromPlaylist";
    String ONLY_CELLULAR_MODE = "OnlyCellularMode";
    /**
     * StatsSender hardcodes the same texts in its flush-downloads and user-terms methods, so
     * editing these two constants does not change those events.
     */
    String FLUSH_DOWNLOADS = "FlushDownloads";
    String DELETE_PLAYLIST = "DeletePlaylist";
    String OPEN_USER_TERMS = "OpenUserTerms";
    String OPEN_HELP = "OpenHelp";
    String QUIT = "Quit";
    String REORDER_QUEUE = "ReorderQueue";
}
