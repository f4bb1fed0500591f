/*
 * Shows the song part of a search result: a count label above a vertical list of songs. Clicks on
 * the count or on the show-more button post an event to the RxBus. attach(BaseSearch) hides the
 * row for an empty result; otherwise it sets the count and passes the songs to attach(List). That
 * method sets a new linear layout manager and a new SongsAdapter on each call, while the vertical
 * spacing decoration is added only once.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.SongsAdapter;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.LinearVerticalSimpleDecoration;
import music.tele2.ru.tele2.models.BaseSearch;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHeaderItemClick;

public class SearchSongHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.search_count_items)
    TextView elementsCount;
    @BindView(R.id.recycler_song_items)
    RecyclerView mRecycler;
    @BindDimen(R.dimen.music_song_decorator_margin)
    int mDecoratorMargin;
    @BindDimen(R.dimen.music_song_decorator_top_margin)
    int mDecoratorTopMargin;

    private LinearVerticalSimpleDecoration mDecoration;

    public SearchSongHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(BaseSearch<Song> searched) {
        // With nothing found the row is set to GONE, and the nested list keeps its earlier
        // adapter.
        if (searched.getCount() == 0) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            elementsCount.setText(String.valueOf(searched.getCount()));
            attach(searched.getSearched());
        }
    }

    public void attach(List<Song> songList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.get());
        mRecycler.setLayoutManager(linearLayoutManager);
        // Added only on the first attach, because RecyclerView would sum a second copy's spacing.
        // It takes the side margin and the top margin read from resources.
        if (mDecoration == null) {
            mDecoration = new LinearVerticalSimpleDecoration(mDecoratorMargin, mDecoratorTopMargin);
            mRecycler.addItemDecoration(mDecoration);
        }
        // The adapter gets the song list, null as its second argument, and the fixed string
        // "Tele_Search", all passed as they stand.
        mRecycler.setAdapter(new SongsAdapter(songList, null, "Tele_Search"));
        mRecycler.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.search_count_items, R.id.search_show_more_btn})
    public void onClickShowMore() {
        // Value 0 marks the click as coming from the song section. The artist, album and playlist
        // holders send 1, 2 and 3.
        RxBus.getInstance().send(new SearchHeaderItemClick(0));
    }
}
