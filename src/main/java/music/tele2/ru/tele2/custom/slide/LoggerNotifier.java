package music.tele2.ru.tele2.custom.slide;

/**
 * Receives fill percentage and visibility changes from the sliding player.
 */
interface LoggerNotifier {

    /**
     * Уведомление о процентах заполнения
     *
     * @param percent процента заполнения
     */
    void notifyPercentChanged(float percent);

    /**
     * Уведомление о том, что поменялась видимость View
     *
     * @param visibility {@link android.view.View#getVisibility()}
     */
    void notifyVisibilityChanged(int visibility);
}
