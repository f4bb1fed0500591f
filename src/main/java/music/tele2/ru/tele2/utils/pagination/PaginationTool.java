package music.tele2.ru.tele2.utils.pagination;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a list page by page as a RecyclerView is scrolled. The offset handed to the
 * PagingListener is the number of items already in the adapter; the next page is asked for once
 * the last visible row is within half a page of the end. The first page is asked for at once when
 * the adapter holds only its emptyListCount rows (headers and the like).
 */
public class PaginationTool<T> {

    private final RecyclerView recyclerView;
    private final PagingListener<T> pagingListener;
    private final int limit;
    private final int maxElements;
    private final int emptyListCount;
    private final boolean emptyListCountPlusToOffset;

    private PaginationTool(Builder<T> builder) {
        recyclerView = builder.recyclerView;
        pagingListener = builder.pagingListener;
        limit = builder.limit;
        maxElements = builder.maxElements;
        emptyListCount = builder.emptyListCount;
        emptyListCountPlusToOffset = builder.emptyListCountPlusToOffset;
    }

    public static <T> Builder<T> buildPagingObservable(RecyclerView recyclerView, PagingListener<T> pagingListener) {
        return new Builder<>(recyclerView, pagingListener);
    }

    /**
     * Emits each loaded page. Scroll events are watched on the main thread, the same offset is
     * asked for once only, and pages load on the background executor; an error of a page ends
     * the stream.
     */
    public Observable<T> getPagingObservable() {
        return getScrollObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .observeOn(Schedulers.from(BackgroundExecutor.getSafeBackgroundExecutor()))
                .switchMap(pagingListener::onNextPage);
    }

    private Observable<Integer> getScrollObservable() {
        return Observable.create(emitter -> {
            RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (emitter.isDisposed())
                        return;
                    int itemCount = recyclerView.getAdapter().getItemCount();
                    int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if (lastVisible >= itemCount - 1 - limit / 2)
                        emitOffset(emitter, itemCount);
                }
            };

            emitter.setDisposable(new MainThreadDisposable() {
                @Override
                protected void onDispose() {
                    recyclerView.removeOnScrollListener(scrollListener);
                }
            });
            recyclerView.addOnScrollListener(scrollListener);

            if (recyclerView.getAdapter().getItemCount() == emptyListCount)
                emitOffset(emitter, emptyListCount);
        });
    }

    /**
     * The empty-list rows count in the offset only with emptyListCountPlusToOffset. Nothing more
     * is asked for once maxElements are loaded, or once the items are not a whole number of pages
     * (the last page came back short: the list is complete).
     */
    private void emitOffset(ObservableEmitter<Integer> emitter, int itemCount) {
        int offset = emptyListCountPlusToOffset ? itemCount : itemCount - emptyListCount;
        if (offset < maxElements && (itemCount - emptyListCount) % limit == 0)
            emitter.onNext(offset);
    }

    public static class Builder<T> {
        private final RecyclerView recyclerView;
        private final PagingListener<T> pagingListener;
        private int limit = PaginationConstants.LIMIT_STANDARD;
        private int maxElements = PaginationConstants.MAX_ELEMENTS;
        private int emptyListCount = 0;
        private boolean emptyListCountPlusToOffset = false;

        private Builder(RecyclerView recyclerView, PagingListener<T> pagingListener) {
            this.recyclerView = recyclerView;
            this.pagingListener = pagingListener;
        }

        /**
         * The page size.
         */
        public Builder<T> setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder<T> setMaxElements(int maxElements) {
            this.maxElements = maxElements;
            return this;
        }

        /**
         * The number of rows the adapter shows while no item is loaded.
         */
        public Builder<T> setEmptyListCount(int emptyListCount) {
            this.emptyListCount = emptyListCount;
            return this;
        }

        public Builder<T> setEmptyListCountPlusToOffset(boolean emptyListCountPlusToOffset) {
            this.emptyListCountPlusToOffset = emptyListCountPlusToOffset;
            return this;
        }

        /**
         * The RecyclerView must already have its adapter and a LinearLayoutManager (or a
         * GridLayoutManager).
         */
        public PaginationTool<T> build() {
            if (recyclerView == null || recyclerView.getAdapter() == null)
                throw new PagingException("RecyclerView with an adapter is required");
            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager))
                throw new PagingException("RecyclerView with a LinearLayoutManager is required");
            if (pagingListener == null)
                throw new PagingException("PagingListener is required");
            return new PaginationTool<>(this);
        }
    }
}
