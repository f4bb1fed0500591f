/*
 * Holds the arguments-bundle key that search screens use to pass their query.
 */
package music.tele2.ru.tele2.screens.listScreens.search.base;

public interface SearchItemsListKeys {
    String KEY_SEARCH_QUERY = "search_query";
}
