/*
 * Unchecked exception that only carries a detail message.
 */
package music.tele2.ru.tele2.utils.pagination;

public class PagingException extends RuntimeException {
    public PagingException(String detailMessage) {
        super(detailMessage);
    }
}
