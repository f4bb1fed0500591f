/*
 * Adds the itemid key of an add-to-favourites reply to FavSimpleResponse's fields; itemid stays
 * null when the reply omits it.
 */
package music.tele2.ru.tele2.models.favorites.addRemove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavAddResp extends FavSimpleResponse {

    @Expose
    @SerializedName("itemid")
    private Integer itemid;

    public Integer getItemid() {
        return itemid;
    }

    public void setItemid(Integer itemid) {
        this.itemid = itemid;
    }

}
