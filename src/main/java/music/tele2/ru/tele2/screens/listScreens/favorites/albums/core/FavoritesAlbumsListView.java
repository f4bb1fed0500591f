package music.tele2.ru.tele2.screens.listScreens.favorites.albums.core;

import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.screens.listScreens.favorites.base.core.BaseFavoritesItemsListView;

/**
 * Интерфейс для работы с View.
 */

public interface FavoritesAlbumsListView extends BaseFavoritesItemsListView<Album> {
}
