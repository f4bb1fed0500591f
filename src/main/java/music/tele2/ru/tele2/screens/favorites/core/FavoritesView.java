/*
 * View contract for the favorites screen, which the presenter feeds with a
 * FavoritesItemsCountEntity through attach.
 */
package music.tele2.ru.tele2.screens.favorites.core;

import music.tele2.ru.tele2.models.favorites.FavoritesItemsCountEntity;
import music.tele2.ru.tele2.utils.mvp.BaseAttachView;

public interface FavoritesView extends BaseAttachView<FavoritesItemsCountEntity> {

}
