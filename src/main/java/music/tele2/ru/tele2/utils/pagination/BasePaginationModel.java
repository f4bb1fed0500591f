/*
 * Turns a RecyclerView's scrolling into a stream of item pages. PaginationTool watches the view
 * and calls back with the current item offset, and the callback requests the matching page through
 * the page/count overload. Page size and the overall item cap come from PaginationConstants.
 */
package music.tele2.ru.tele2.utils.pagination;

import android.support.v7.widget.RecyclerView;
import android.util.Log;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class BasePaginationModel <T> extends BaseModel {

    public Observable<List<T>> getItems(final RecyclerView recyclerView){
        final PaginationTool<List<T>> paginationTool = PaginationTool.<List<T>>buildPagingObservable(recyclerView, offset -> {
            Log.d("PaginationInfo", "" + offset);
            // Offsets count items but pages count from one, so with 20 items per page an offset of
            // 40 maps to 40 / 20 + 1 = 3. The divisor 20 equals LIMIT_STANDARD.
            return getItems(offset / 20 + 1, PaginationConstants.LIMIT_STANDARD);
        }).setLimit(PaginationConstants.LIMIT_STANDARD).setMaxElements(PaginationConstants.MAX_ELEMENTS).build();
        return paginationTool.getPagingObservable();
    }

    public Observable<List<T>> getItems(int page, int countOnPage){
        return null;
    }
}
