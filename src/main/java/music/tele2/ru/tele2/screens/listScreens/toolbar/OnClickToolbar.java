package music.tele2.ru.tele2.screens.listScreens.toolbar;

/**
 * нажатие на кнопку "Назад" в шапке
 */
public interface OnClickToolbar {
    //нажатие на кнопку "Назад" в шапке
    void onBackClick();
}
