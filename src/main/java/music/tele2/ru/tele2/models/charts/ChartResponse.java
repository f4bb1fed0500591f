package music.tele2.ru.tele2.models.charts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the charts call.
 */
public class ChartResponse {

    @Expose
    @SerializedName("charts")
    private List<Chart> charts;

    /**
     * The first chart, or null when there is none.
     */
    public Chart getFirstChart() {
        return charts == null || charts.isEmpty() ? null : charts.get(0);
    }
}
