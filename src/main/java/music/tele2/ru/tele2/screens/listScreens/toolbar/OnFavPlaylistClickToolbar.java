package music.tele2.ru.tele2.screens.listScreens.toolbar;

/**
 * нажатие на кнопку "+" в шапке списка плейлистов
 */
public interface OnFavPlaylistClickToolbar {
    //нажатие на кнопку "+" в шапке списка плейлистов
    void onAddPlaylistClick();
}
