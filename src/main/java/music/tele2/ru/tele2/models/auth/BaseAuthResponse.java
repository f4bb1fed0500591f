package music.tele2.ru.tele2.models.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper of every auth and subscription reply; the payload is under response.
 */
public class BaseAuthResponse<T> {

    @Expose
    @SerializedName("response")
    private T response;

    public T getResponse() {
        return response;
    }
}
