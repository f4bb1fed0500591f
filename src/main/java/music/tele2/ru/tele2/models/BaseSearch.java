package music.tele2.ru.tele2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Search result page: the items found and how many there are in all.
 */
public class BaseSearch<T> {

    @Expose
    @SerializedName("searched")
    private List<T> searched;
    /**
     * Total number of matches, not only those on this page.
     */
    @Expose
    @SerializedName("count")
    private Integer count;

    public List<T> getSearched() {
        return searched;
    }

    public Integer getCount() {
        return count;
    }
}
