/*
 * Supplies int identifiers for the notification's control, placeholder and status images.
 */
package music.tele2.ru.playercore.playercore;

public interface NotificationIconProvider {
    int nextImage();

    int prevImage();

    int playImage();

    int pauseImage();

    int closeImage();

    int placeholder();

    int statusImage();
}
