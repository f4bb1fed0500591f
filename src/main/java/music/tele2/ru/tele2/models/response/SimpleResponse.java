/*
 * Gson maps the reply's "status", "message" and "code" keys onto these fields, and any key missing
 * from the JSON leaves its field null.
 */
package music.tele2.ru.tele2.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common reply; status "error" marks a failure, with message and code.
 */
public class SimpleResponse {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * This is an Integer rather than an int, so a reply without a code reads as null, not 0.
     */
    @Expose
    @SerializedName("code")
    private Integer code;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getCode() {
        return code;
    }
}
