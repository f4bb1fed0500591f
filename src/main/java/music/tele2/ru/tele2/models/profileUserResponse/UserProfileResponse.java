package music.tele2.ru.tele2.models.profileUserResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the profile call: the user, or a code when there is none.
 */
public class UserProfileResponse {

    /**
     * code of a reply for a sid that is unknown or expired.
     */
    public static final Integer USER_UNAUTHORIZED = 401;

    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("user")
    private UserProfile user;

    public Integer getCode() {
        return code;
    }

    public UserProfile getUser() {
        return user;
    }
}
