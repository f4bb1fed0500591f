/*
 * Renders a tag row: the title text, an optional small image loaded through Glide, and a tap that
 * posts a SearchHistoryItemClick carrying the whole Tag on RxBus. History rows post the same event
 * type, but with only the query text.
 */
package music.tele2.ru.tele2.screens.search.adapter.vh.historyAndTags;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.models.tags.Tag;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.SearchHistoryItemClick;

public class SearchTagHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tags_image)
    ImageView icon;
    @BindView(R.id.tags_title)
    TextView title;

    public SearchTagHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void attach(Tag tag) {
        title.setText(tag.getTitle());

        // Without an image URL, clearing Glide first stops an earlier load for this recycled row
        // from landing in the icon after it has been blanked.
        if (TextUtils.isEmpty(tag.getImg())) {
            Glide.clear(icon);
            icon.setImageResource(R.color.transparent);
        } else {
            // Requests the 50x50_cr variant through ImageResizer and skips both the memory and
            // disk caches, so each bind loads the image again.
            Glide.with(itemView.getContext())
                    .load(ImageResizer.resize(tag.getImg(), "50x50_cr"))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(icon);
        }

        itemView.setOnClickListener(v -> RxBus.getInstance().send(new SearchHistoryItemClick(tag)));
    }
}
