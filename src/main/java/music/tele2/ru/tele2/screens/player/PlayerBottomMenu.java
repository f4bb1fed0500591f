/*
 * A strip of three buttons (queue, repeat and shuffle) that inflates its own layout, binds the
 * image views and takes the shared player service once at construction. Tapping repeat or shuffle
 * flips the matching flag on that service, redraws its icon from the service state and reports the
 * new state to statistics. Tapping queue opens the queue dialog. Icons are also re-read from the
 * service whenever the view becomes visible, so flag changes made elsewhere show up.
 */
package music.tele2.ru.tele2.screens.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playerQueue.PlayerQueueDialog;
import music.tele2.ru.tele2.statistic.StatsSender;

public class PlayerBottomMenu extends ConstraintLayout {

    @BindView(R.id.button_shuffle)
    ImageView mShuffle;

    @BindView(R.id.button_repeat)
    ImageView mRepeat;

    @BindView(R.id.button_queue)
    ImageView mQueue;
    /**
     * Taken once in init; every toggle and icon refresh reads and writes flags on this same
     * instance.
     */
    PlayerService playerService;

    public PlayerBottomMenu(Context context) {
        super(context);
        init();
    }

    public PlayerBottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerBottomMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this. Inflation must come before ButterKnife.bind, or the button
     * views would not exist when the fields are bound.
     */
    public void init() {
        inflate(getContext(), R.layout.merge_bottom_player_menu, this);
        ButterKnife.bind(this);
        playerService = PlayerService.getSharedService();
    }

    public void initButtons() {
        changeRepeat();
        changeShuffle();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only the VISIBLE case refreshes the icons; hiding leaves them as they are.
        if (visibility == View.VISIBLE)
            initButtons();
    }

    @OnClick({R.id.button_queue, R.id.button_repeat, R.id.button_shuffle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_queue:
                openQueue();
                break;
            case R.id.button_repeat:
                // The new state is the negation of the current one. The icon and the statistic
                // then read the service again, so both show what the service holds after
                // setRepeat, not the local value.
                boolean newRepeatState = !playerService.isRepeat();
                playerService.setRepeat(newRepeatState);
                changeRepeat();
                StatsSender.sendRepeatPlayer(playerService.isRepeat());
                break;
            case R.id.button_shuffle:
                boolean newShuffleState = !playerService.isShuffle();
                playerService.setShuffle(newShuffleState);
                changeShuffle();
                StatsSender.sendShufflePlayer(playerService.isShuffle());
                break;
        }
    }

    private void openQueue() {
        // The cast requires the view's context to be a CoreActivity; any other context throws
        // ClassCastException here.
        PlayerQueueDialog.start((CoreActivity) getContext());
    }

    private void changeShuffle() {
        // The selected icon is used when shuffle is on, and the plain icon otherwise; changeRepeat
        // follows the same rule for repeat.
        int drawable = playerService.isShuffle() ? R.drawable.ic_shuffle_player_selected : R.drawable.ic_shuffle_player;
        mShuffle.setImageResource(drawable);
    }

    private void changeRepeat() {
        int drawable = playerService.isRepeat() ? R.drawable.ic_repeat_player_selected : R.drawable.ic_repeat_player;
        mRepeat.setImageResource(drawable);
    }

}
