/*
 * Maps a favourites item id onto the sort field of a nested favourites object read from the JSON.
 */
package music.tele2.ru.tele2.models.favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseFavoritesModel {

    @Expose
    @SerializedName("favourites")
    private Favourites favourites;

    public Integer getFavItemId() {
        return favourites == null ? null : favourites.getSort();
    }

    /**
     * Creates the nested object on first write; until then, reads return null.
     */
    public void setFavItemId(Integer favItemId) {
        if (favourites == null) {
            favourites = new Favourites();
        }
        favourites.setSort(favItemId);
    }

}
