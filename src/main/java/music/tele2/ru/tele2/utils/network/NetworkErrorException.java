package music.tele2.ru.tele2.utils.network;

/**
 * An answer of the API with status "error", carrying its message and code.
 */
public class NetworkErrorException extends Exception {
    private final Integer code;

    public NetworkErrorException(String message, Integer code) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
