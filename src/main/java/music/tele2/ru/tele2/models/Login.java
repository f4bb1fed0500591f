package music.tele2.ru.tele2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a login call; status "error" marks a failure, told by code.
 */
public class Login {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("code")
    private Integer code;

    public String getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }
}
