/*
 * Page size and overall item cap shared by the pagination code.
 */
package music.tele2.ru.tele2.utils.pagination;

public class PaginationConstants {
    public static final int MAX_ELEMENTS = 1000;
    public static final int LIMIT_STANDARD = 20;
}
