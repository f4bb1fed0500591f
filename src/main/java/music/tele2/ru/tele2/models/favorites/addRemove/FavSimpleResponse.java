package music.tele2.ru.tele2.models.favorites.addRemove;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a favourites or own-playlist change.
 */
public class FavSimpleResponse {

    @Expose
    @SerializedName("status")
    private String status;
}
