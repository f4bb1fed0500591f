package music.tele2.ru.tele2.screens.listScreens.toolbar;

/**
 * нажатие на кнопку "Скачать" в шапке.
 */
public interface OnDownloadClickToolbar {
    //нажатие на кнопку "Скачать" в шапке
    void onDownloadClick();
}
