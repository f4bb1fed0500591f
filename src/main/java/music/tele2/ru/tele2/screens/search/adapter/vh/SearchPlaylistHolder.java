/*
 * Shows the playlist part of a search result: a count label above a nested grid of playlists.
 * Unlike the album, artist and song holders, it does all the setup inside the single
 * attach(BaseSearch) method. On every bind with results, that method sets the count text, a new
 * grid layout manager and a new adapter built from the result's list. The spacing decoration is
 * created once and reused. Clicks on the count or on the show-more button post an event to the
 * RxBus.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.playlist.PlaylistsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.GridSpacingItemDecoration;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHeaderItemClick;

public class SearchPlaylistHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_count_items)
    TextView elementsCount;
    @BindView(R.id.recycler_playlists_items)
    RecyclerView mRecycler;
    @BindDimen(R.dimen.music_album_decorator_margin)
    int mDecoratorMargin;
    @BindInt(R.integer.span_grid_count)
    int mSpanCount;

    private GridSpacingItemDecoration mGridSpacingItemDecoration;

    public SearchPlaylistHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(BaseSearch<Playlist> searched) {
        // A count of 0 hides the row and leaves the nested grid as it was.
        if (searched.getCount() == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            elementsCount.setText(String.valueOf(searched.getCount()));
            GridLayoutManager gridLayoutManager = new GridLayoutManager(App.get(), mSpanCount);
            mRecycler.setLayoutManager(gridLayoutManager);
            // RecyclerView sums all the decorations attached to it, so this one is added only on
            // the first bind and kept for later ones.
            if (mGridSpacingItemDecoration == null) {
                mGridSpacingItemDecoration = new GridSpacingItemDecoration(mSpanCount, mDecoratorMargin, false);
                mRecycler.addItemDecoration(mGridSpacingItemDecoration);
            }
            // A new adapter on each bind replaces the one from the holder's previous use.
            mRecycler.setAdapter(new PlaylistsAdapter(searched.getSearched()));
            mRecycler.setNestedScrollingEnabled(false);
        }
    }

    @OnClick({R.id.search_count_items, R.id.search_show_more_btn})
    public void onClickShowMore() {
        // Value 3 marks the click as coming from the playlist section. The other search holders
        // send 0, 1 and 2.
        RxBus.getInstance().send(new SearchHeaderItemClick(3));
    }
}
