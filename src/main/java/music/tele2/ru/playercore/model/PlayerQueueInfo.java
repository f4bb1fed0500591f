package music.tele2.ru.playercore.model;

/**
 * Marker interface. Is used by library to pass through some object.
 * Project can provide its own implementation
 */

public interface PlayerQueueInfo {

}
