/*
 * Supplies the play-queue screen with the player service's current catalog song list, cast through
 * a raw List to List<Song> with no per-element check.
 */
package music.tele2.ru.tele2.screens.playerQueue.core;

import java.util.List;

import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class PlayerQueueModel extends BaseModel {
    PlayerService playerService;

    public PlayerQueueModel(PlayerService playerService) {
        this.playerService = playerService;
    }

    public List<Song> getListSongs(){
        return (List) playerService.getCatalogSongs();
    }
}
