/*
 * Base list-header view holder with a play/pause button and a favourite button, whose views are
 * bound through ButterKnife. attach ties the play button to the queue the header stands for. If
 * that queue is already the player's current queue, a click toggles play/pause and sends a play or
 * pause statistic. Otherwise the click goes to a weakly held CatalogHeaderClickListener, which can
 * start playback and then call changePlayingState. Subclasses supply the playing type and screen
 * name used in statistics, and may override clickFav.
 */
package music.tele2.ru.tele2.screens.catalogPages.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.ref.WeakReference;

import music.tele2.ru.playercore.main.PlayerController;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.custom.view.PlayPauseImageView;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.statistic.StatsSender;

public abstract class HeaderPlayingHolder<T> extends RecyclerView.ViewHolder {

    @BindView(R.id.button_album_play)
    PlayPauseImageView mPlay;
    @BindView(R.id.buttom_image_add_fav)
    protected ImageView mFav;

    public HeaderPlayingHolder(View itemView) {
        super(itemView);
    }

    public void attach(T element, WeakReference<CatalogHeaderClickListener> clickListenerWR, PlayerQueueAppInfo playerQueueAppInfo) {
        // The button needs the queue info before changeState so it can draw itself against that
        // queue.
        mPlay.setCurrentQueueAppInfo(playerQueueAppInfo);
        mPlay.changeState();

        mPlay.setOnClickListener(view -> {
            // Comparing with the controller's current queue info picks between toggling existing
            // playback and asking the owner to start this queue.
            if (playerQueueAppInfo.equals(PlayerController.getQueueInfo())) {
                // A true result sends the play statistic and false sends the pause one, both for
                // the service's selected item cast to Song.
                if (PlayerController.togglePlayPause()) {
                    StatsSender.sendPlaySongPlayer(getPlayingType(), (Song) PlayerService.getSharedService().getSelectedItem(), getScreenName());
                } else {
                    StatsSender.sendPauseSongPlayer(getScreenName(), "0", (Song) PlayerService.getSharedService().getSelectedItem(), getPlayingType());
                }
            } else {
                // A null reference, or one whose listener has been collected, makes the click do
                // nothing, so the holder never keeps its owner alive.
                if (clickListenerWR != null) {
                    CatalogHeaderClickListener clickListener = clickListenerWR.get();
                    if (clickListener != null) {
                        clickListener.onHeaderClicked(this);
                    }
                }
            }
        });
    }

    public void changePlayingState(){
        mPlay.changeState();
    }

    protected void changeFavState(boolean isFavorite) {
        mFav.setImageResource(isFavorite ? R.drawable.ic_mini_player_remove_fav : R.drawable.ic_mini_player_add_to_fav);
    }

    protected abstract String getPlayingType();

    protected abstract String getScreenName();

    /**
     * Empty by default; the binding still routes favourite clicks here, so subclasses override it
     * to react.
     */
    @OnClick(R.id.buttom_image_add_fav)
    protected void clickFav() {
    }

    /**
     * The two branches differ only in the action string; both report the source as the toolbar
     * menu.
     */
    protected void sendFavStat(boolean isAddToFav, String whatAdd) {
        if (isAddToFav) {
            StatsSender.sendOfflineFavLogic("AddToFavourites", whatAdd, "ToolbarMenu");
        } else {
            StatsSender.sendOfflineFavLogic("RemoveFromFavourites", whatAdd, "ToolbarMenu");
        }
    }

}
