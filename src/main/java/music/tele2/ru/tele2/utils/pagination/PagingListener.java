/*
 * Callback that, given a position, returns an Observable producing the next page.
 */
package music.tele2.ru.tele2.utils.pagination;

import io.reactivex.Observable;

public interface PagingListener<T> {
    Observable<T> onNextPage(int pos);
}
