/*
 * Shows a list of songs as a horizontally scrolling grid inside one catalog row. The presenter
 * delivers songs through attach. Each call to attach builds a new layout manager and adapter, but
 * adds the spacing decoration only once. The holder is also the click listener handed to each
 * adapter, and any song click stops the shared song pagination.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.song.CarouselSongsAdapter;
import music.tele2.ru.tele2.adapters.song.SongHolder;
import music.tele2.ru.tele2.adapters.song.interfaces.SongClickListener;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.decorators.VerticalDecoration;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement.core.SongView;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;
import music.tele2.ru.tele2.utils.pagination.songs.SongPagination;

public class AbstractSongHolder<T extends BasePresenter> extends CatalogBaseHolder<T, Song> implements SongView, SongClickListener {

    @BindView(R.id.recycler_song_items)
    protected RecyclerView mRecycler;
    @BindView(R.id.text_title_song)
    protected TextView mTitle;
    @BindDimen(R.dimen.music_song_decorator_margin)
    protected int mDecoratorMargin;
    protected VerticalDecoration mDecoration;
    /**
     * Replaced on every attach call; only the latest adapter is kept.
     */
    private CarouselSongsAdapter mAdapter;

    public AbstractSongHolder(View itemView) {
        super(itemView);
        // Fills the recycler, title and margin fields through the generated binding, so attach can
        // only run after this.
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void attach(List<Song> songList) {
        // Row count of the horizontal grid is the list size capped at 5: 3 songs give 3 rows, 12
        // give 5. A null or empty list falls back to 5.
        final int i = songList != null && !songList.isEmpty() ? songList.size() < 5 ? songList.size() : 5 : 5;
        // Built with the row count from the previous line, laid out horizontally and not reversed.
        GridLayoutManager manager = new GridLayoutManager(App.get(), i, GridLayoutManager.HORIZONTAL, false);
        // This holder is passed as the adapter's click listener, which routes song clicks to
        // onSongClicked.
        mAdapter = new CarouselSongsAdapter(songList, this, "Tele_Music");
        // Without this check, each repeated attach would add another decoration and the spacing
        // between songs would grow.
        if (mDecoration == null) {
            mDecoration = new VerticalDecoration(mDecoratorMargin);
            mRecycler.addItemDecoration(mDecoration);
        }
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mAdapter);
    }


    @Override
    public void onSongClicked(SongHolder holder) {
        // Stops the song pagination singleton before a click is handled further.
        SongPagination.getInstance().stopPagination();
    }

}
