/*
 * Shows the artist part of a search result: a count label above a nested grid of artists. A click
 * on the count or on the show-more button posts an event to the RxBus. attach(BaseSearch) hides
 * the row when nothing was found; otherwise it shows the count and passes the list to
 * attach(List). That method sets up a new grid layout manager and adapter on each call. Unlike the
 * album grid, the spacing decoration here also gets a top margin and a margin between items.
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

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.artist.ArtistsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.GridSpacingItemDecoration;
import music.tele2.ru.tele2.models.Artist;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHeaderItemClick;

public class SearchArtistHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_count_items)
    TextView elementsCount;
    @BindView(R.id.recycler_artist_items)
    RecyclerView mRecycler;
    @BindDimen(R.dimen.music_artist_decorator_top_margin)
    int mDecoratorTopMargin;
    @BindDimen(R.dimen.music_artist_decorator_margin)
    int mDecoratorMargin;
    @BindDimen(R.dimen.music_artist_decorator_between_margin)
    int mDecoratorBetweenMargin;
    @BindInt(R.integer.span_grid_count)
    int mSpanCount;

    private GridSpacingItemDecoration mGridSpacingItemDecoration;

    public SearchArtistHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(BaseSearch<Artist> searched) {
        // With a count of 0 the row only becomes GONE. The nested grid keeps whatever adapter it
        // had from an earlier bind.
        if (searched.getCount() == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            elementsCount.setText(String.valueOf(searched.getCount()));
            attach(searched.getSearched());
        }
    }

    public void attach(List<Artist> artistList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(App.get(), mSpanCount);
        mRecycler.setLayoutManager(gridLayoutManager);
        // Added only on the first attach, because each added decoration would add its spacing
        // again. The five arguments are span count, edge margin, top margin, between-item margin
        // and false, all read from resources at bind time.
        if (mGridSpacingItemDecoration == null) {
            mGridSpacingItemDecoration = new GridSpacingItemDecoration(mSpanCount, mDecoratorMargin, mDecoratorTopMargin, mDecoratorBetweenMargin, false);
            mRecycler.addItemDecoration(mGridSpacingItemDecoration);
        }
        mRecycler.setAdapter(new ArtistsAdapter(artistList));
        mRecycler.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.search_count_items, R.id.search_show_more_btn})
    public void onClickShowMore() {
        // Value 1 marks the click as coming from the artist section. The song, album and playlist
        // holders send 0, 2 and 3.
        RxBus.getInstance().send(new SearchHeaderItemClick(1));
    }
}
