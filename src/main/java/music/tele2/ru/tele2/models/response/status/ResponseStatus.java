/*
 * Holds the status string that marks a failed server reply, for comparison against a response's
 * status field.
 */
package music.tele2.ru.tele2.models.response.status;

public class ResponseStatus {
    public static final String STATUS_ERROR = "error";
}
