/*
 * One category row of the favourites list: it shows a title and an item count, and a tap posts a
 * FavoritesItemsListEntity carrying the category code to RxBus, where the resumed
 * FavoritesFragment opens the list. attach stores the type and count that the click handler later
 * reads, so it must run before the row can react.
 */
package music.tele2.ru.tele2.screens.favorites.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.font.FontedTextView;
import music.tele2.ru.tele2.utils.eventBus.RxBus;
import music.tele2.ru.tele2.utils.eventBus.entity.FavoritesItemsListEntity;

public class FavoritesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.favorites_item_title)
    FontedTextView mTitle;

    @BindView(R.id.favorites_item_count)
    FontedTextView mItemsCount;

    @BindView(R.id.favorites_item_show_more_btn)
    ImageView mNextButton;

    private int mType;
    private int mCount;

    public FavoritesViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the generated FavoritesViewHolder_ViewBinding.
        ButterKnife.bind(this, itemView);
    }

    public void attach(@FavoritesItemsType int type, int itemsCount) {
        Context context = itemView.getContext();

        // An unlisted type leaves the title unchanged, which on a recycled row is the previous
        // category's text.
        switch (type) {
            case FavoritesItemsType.TYPE_SONGS:
                mTitle.setText(R.string.songs_list_header);
                break;
            case FavoritesItemsType.TYPE_ALBUMS:
                mTitle.setText(R.string.albums_list_header);
                break;
            case FavoritesItemsType.TYPE_ARTISTS:
                mTitle.setText(R.string.artists_list_header);
                break;
            case FavoritesItemsType.TYPE_PLAYLISTS:
                mTitle.setText(R.string.playlists_list_header);
                break;
            case FavoritesItemsType.TYPE_OFFLINE_SONGS:
                mTitle.setText(R.string.offline_songs_list_header);
                break;
        }
        mType = type;
        mItemsCount.setText(String.valueOf(itemsCount));
        mCount = itemsCount;

        // Both colour and arrow are set in each branch because recycled rows keep old styling. A
        // count of 0 gives grey text and a grey arrow, while 12 gives azure text and the normal
        // arrow.
        if (itemsCount == 0) {
            mItemsCount.setTextColor(ContextCompat.getColor(context, R.color.cool_grey));
            mNextButton.setImageResource(R.drawable.ic_next_grey);
        } else {
            mItemsCount.setTextColor(ContextCompat.getColor(context, R.color.azure));
            mNextButton.setImageResource(R.drawable.ic_next);
        }
    }

    @OnClick(R.id.favorites_item_layout)
    public void onMoreClick() {
        // Empty categories post nothing, so the fragment never opens an empty list.
        if (mCount > 0) {
            RxBus.getInstance().send(new FavoritesItemsListEntity(mType));
        }
    }
}
