/*
 * Gson target for one chart: a title and its rows in the order the server sends them; getItems
 * returns the held list, or null when items is missing.
 */
package music.tele2.ru.tele2.models.charts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One chart: its title and its rows.
 */
public class Chart {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("items")
    private List<ChartItem> items;

    public String getTitle() {
        return title;
    }

    public List<ChartItem> getItems() {
        return items;
    }
}
