/*
 * Gson target of the main block reply, holding only the today_best section; getTodayBest is null
 * when that key is missing.
 */
package music.tele2.ru.tele2.models.mainPage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the main block call.
 */
public class MainBlockResponse {

    @Expose
    @SerializedName("today_best")
    private TodayBest todayBest;

    public TodayBest getTodayBest() {
        return todayBest;
    }
}
