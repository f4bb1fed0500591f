/*
 * Lists the actions a context menu can trigger; ContextDialog.clickElement maps type codes 1 to 8
 * onto them in the declared order.
 */
package music.tele2.ru.tele2.screens.contextMenu;

public interface ContextClickInterface {
    void clickGoToAlbum();

    void clickAddToFavorites();

    void clickRemoveFromFavorites();

    void clickAddToPlaylist();

    void clickRemoveFromPlaylist();

    void clickDownload();

    void clickShare();

    void clickRemoveFromDownload();
}
