/*
 * Gson fills result from the reply's "result" array of tags, and result is null, not an empty
 * list, when the key is missing.
 */
package music.tele2.ru.tele2.models.tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the tags list call.
 */
public class BaseTagsResponse {

    @Expose
    @SerializedName("result")
    private List<Tag> result;

    public List<Tag> getResult() {
        return result;
    }
}
