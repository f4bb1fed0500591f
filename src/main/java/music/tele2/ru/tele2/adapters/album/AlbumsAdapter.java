/*
 * Adapter over a paged list of albums. Each row inflates item_album_playlist, passes through
 * addParamsToView, and is bound after additionalHolderAction. Both hooks do nothing here, so
 * subclasses can size rows or configure holders.
 */
package music.tele2.ru.tele2.adapters.album;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.adapters.CarouselParams;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.utils.pagination.PaginationAdapter;

public class AlbumsAdapter extends PaginationAdapter<Album, AlbumHolder> implements CarouselParams {

    public AlbumsAdapter() {
        super();
    }

    public AlbumsAdapter(List<Album> elements) {
        super(elements);
    }

    @Override
    public AlbumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives v layout params of the parent's type,
        // which addParamsToView reads.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_playlist, parent, false);
        addParamsToView(v);
        return new AlbumHolder(v);
    }

    @Override
    public void addParamsToView(View v) {

    }

    @Override
    public void onBindViewHolder(AlbumHolder holder, int position) {
        // Runs before attach so that holder settings, such as the subtitle flag, are in place when
        // attach reads them.
        additionalHolderAction(holder);
        holder.attach(elements.get(position));
    }

    protected void additionalHolderAction(AlbumHolder holder) {

    }

}
