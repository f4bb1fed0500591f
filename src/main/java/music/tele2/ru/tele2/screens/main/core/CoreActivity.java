/*
 * Main screen that hosts four bottom-navigation pages, the full and mini player, and background
 * syncs. onCreate builds the injection graph, binds views, wires the player holder and navigation,
 * opens the music page, and starts profile, user and favorites sync. onResume, onPause and
 * onDestroy forward to PlayerHolder and CoreFavHelper, and onDestroy also stops the syncs. Pages
 * are numbered 1 to 4 and opened through openPage, which clears the fragment back stack and does
 * nothing once the activity has stopped. Network errors reported by the shared PlayerService
 * become a snackbar with a retry action.
 */
package music.tele2.ru.tele2.screens.main.core;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.Loader;

import dagger.Lazy;

import javax.inject.Inject;

import music.tele2.ru.playercore.main.PlayerErrorListener;
import music.tele2.ru.playercore.main.PlayerService;
import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.custom.BottomNavigationViewEx;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;
import music.tele2.ru.tele2.screens.main.AbstractActivity;
import music.tele2.ru.tele2.screens.main.core.dagger.CoreModule;
import music.tele2.ru.tele2.screens.main.core.dagger.DaggerCoreComponent;
import music.tele2.ru.tele2.screens.main.core.favorites.CoreFavHelper;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;
import music.tele2.ru.tele2.screens.player.PlayerBottomMenu;
import music.tele2.ru.tele2.screens.player.PlayerHolder;
import music.tele2.ru.tele2.screens.player.view.MiniPlayer;
import music.tele2.ru.tele2.screens.player.view.PlayerView;
import music.tele2.ru.tele2.screens.profile.ProfileFragment;
import music.tele2.ru.tele2.screens.search.SearchFragment;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.syncManagers.FavSyncManager;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;
import music.tele2.ru.tele2.utils.network.Connectivity;
import music.tele2.ru.tele2.utils.toasts.SnackBarUtil;
import music.tele2.ru.tele2.utilsProfile.ProfileUtil;

public class CoreActivity extends AbstractActivity
{
    /**
     * Duration in milliseconds of the navigation bar slide-out in closeNawMenu.
     */
    public static final int ANIMATION_NAW_DURATION = 300;

    public static void start(Context context)
    {
        Intent intent = new Intent(context, CoreActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.menu_player)
    PlayerBottomMenu mPlayerMenu;
    @BindView(R.id.navigation_core)
    BottomNavigationViewEx mNav;
    @BindView(R.id.view_player)
    PlayerView mPlayerView;
    @BindView(R.id.miniPlayer)
    MiniPlayer mMiniPlayer;
    @BindView(R.id.view_background_hider)
    View mBgHider;
    @BindView(R.id.frame_container_core)
    View mContainer;
    @BindView(R.id.player_swipe_view)
    View mPlayerSwipeView;

    /**
     * Injected in initDagger. startUserSync and stopUserSync silently skip their work while it is
     * null.
     */
    @Inject
    UserInfoSyncManager mUserSyncManager;

    /**
     * Each Lazy builds its fragment on the first get() and then returns that same instance, so
     * reopening a page reuses one fragment object.
     */
    @Inject
    Lazy<MusicFragment> musicFragmentLazy;
    @Inject
    Lazy<FavoritesFragment> favoritesFragmentLazy;
    @Inject
    Lazy<SearchFragment> searchFragmentLazy;
    @Inject
    Lazy<ProfileFragment> profileFragmentLazy;

    /**
     * Created in initPlayerElements after binding. Every lifecycle method below dereferences it,
     * so it must exist once onCreate returns.
     */
    PlayerHolder playerHolder;
    CoreFavHelper coreFavHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_core);

        // Injection must come before openPage(1), which needs the fragment Lazy fields.
        initDagger();
        ButterKnife.bind(this);

        // Needs mContainer, so it must follow binding.
        coreFavHelper = new CoreFavHelper(mContainer);
        initNavigationMenu();
        initPlayerElements();
        playerHolder.onCreate();

        // Page 1 is the music page, shown by default on launch.
        openPage(1);
        ProfileUtil.getInstance().sendCostIfNeedIt();
        startUserSync();
        FavSyncManager.getInstance().startSync();
        FavSyncManager.getInstance().startRepeatSync();

        // The shared DownloadService and PlayerService instances may be absent, so both are
        // null-checked.
        if (DownloadService.getInstance() != null)
            DownloadService.getInstance().generateSongDataSet();

        // The listener is registered here and removed in onDestroy, so the service stops calling
        // into this activity once it is destroyed.
        if (PlayerService.getSharedService() != null)
            PlayerService.getSharedService().setPlayerErrorListener(playerErrorListener);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        playerHolder.onResume();
        coreFavHelper.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        playerHolder.onPause();
        coreFavHelper.onPause();
    }

    @Override
    protected void onDestroy()
    {
        // super runs first, then teardown follows: player holder, repeating favorites sync, user
        // sync, favorites helper, and finally the error listener.
        super.onDestroy();
        playerHolder.onDestroy();
        FavSyncManager.getInstance().stopRepeatSync();
        stopUserSync();
        if (coreFavHelper != null)
        {
            coreFavHelper.onDestroy();
            coreFavHelper = null;
        }
        if (PlayerService.getSharedService() != null)
            PlayerService.getSharedService().setPlayerErrorListener(null);
    }

    @Override
    public void onBackPressed()
    {
        // A true result means the player consumed the back press. Only otherwise does back fall
        // through to the progress-overlay handling and the default behaviour.
        if (!playerHolder.closeIfVisible())
            super.onBackPressed();
    }

    public void closePlayer()
    {
        playerHolder.closeIfVisible();
    }

    public void closePlayer(int delay)
    {
        playerHolder.closeIfVisibleWithDelay(delay);
    }

    public void initDagger()
    {
        DaggerCoreComponent.builder()
                .appComponent(App.getNetComponent())
                .coreModule(new CoreModule())
                .build()
                .inject(this);
    }

    public void initPlayerElements()
    {
        // Takes every player-related view, so it must run after ButterKnife.bind.
        playerHolder = new PlayerHolder(mPlayerView, mMiniPlayer, mBgHider, mPlayerMenu, mNav, mPlayerSwipeView);
    }

    public void initNavigationMenu()
    {
        mNav.enableShiftingMode(false);
        mNav.setTypeface(App.get().getFontCache().get(getString(R.string.font_roboto_regular), this));
        mNav.setOnNavigationItemSelectedListener(item -> {
            // Maps each menu id to its page number. Returning true for every id, including
            // unmatched ones, marks the tapped item as selected.
            switch (item.getItemId())
            {
                case R.id.action_music:
                    openPage(1);
                    break;
                case R.id.action_favorites:
                    openPage(2);
                    break;
                case R.id.action_search:
                    openPage(3);
                    break;
                case R.id.action_profile:
                    openPage(4);
                    break;
            }
            return true;
        });
    }

    public void openPage(int type)
    {
        // After onStop the state may already be saved, and a fragment transaction at that point
        // can throw. The request is therefore dropped, not queued.
        if (!isSaveInstanceCalled)
        {
            // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back stack entry,
            // so each page opens from an empty stack.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            // Numbers outside 1 to 4 still clear the stack but open nothing.
            switch (type)
            {
                case 1:
                    musicFragmentLazy.get().start(this);
                    break;
                case 2:
                    favoritesFragmentLazy.get().start(this);
                    break;
                case 3:
                    searchFragmentLazy.get().start(this);
                    break;
                case 4:
                    profileFragmentLazy.get().start(this);
                    break;
            }
        }
    }

    public void openNawMenu()
    {
        // Acts only when the bar is fully gone. Resetting the translation undoes the slide that
        // closeNawMenu applied.
        if (mNav.getVisibility() == View.GONE)
        {
            mNav.setTranslationY(0);
            mNav.setVisibility(View.VISIBLE);
            mBgHider.setVisibility(View.VISIBLE);
        }
    }

    public void closeNawMenu()
    {
        if (mNav.isShown())
        {
            // The hider disappears at once, while the bar slides down by its own height over 300
            // ms on an accelerating curve.
            mBgHider.setVisibility(View.INVISIBLE);
            mNav.animate().translationY(mNav.getHeight()).setDuration(CoreActivity.ANIMATION_NAW_DURATION).setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener()
                    {
                        @Override
                        public void onAnimationStart(Animator animation)
                        {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            // The bar is set to GONE only when the slide ends, and GONE is the
                            // state openNawMenu checks for.
                            mNav.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation)
                        {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation)
                        {

                        }
                    }).start();
        }
    }

    public void showSnackBar(@StringRes int res)
    {
        // Only IllegalStateException from Snackbar.make or show is caught; it is logged via
        // StatsSender instead of crashing the activity.
        try
        {
            Snackbar snackbar = Snackbar.make(mContainer, res, Snackbar.LENGTH_SHORT);
            snackbar.show();
        } catch (IllegalStateException e)
        {
            StatsSender.logException(e);
            e.printStackTrace();
        }
    }

    public void startUserSync()
    {
        if (mUserSyncManager != null)
            mUserSyncManager.syncUserInfo(this);
    }

    public void stopUserSync()
    {
        if (mUserSyncManager != null)
            mUserSyncManager.stopSync();
    }

    /**
     * Created with the activity instance, so it already exists when onCreate registers it with
     * PlayerService.
     */
    PlayerErrorListener playerErrorListener = new PlayerErrorListener()
    {
        @Override
        public void onPlayerError(Exception e)
        {
            // Only HTTP data source failures and unexpected loader failures count as network
            // problems; every other player error is ignored here.
            if (e instanceof HttpDataSource.HttpDataSourceException
                    || e instanceof Loader.UnexpectedLoaderException)
                showSnackPlayerNetworkError();
        }
    };

    private void showSnackPlayerNetworkError()
    {
        // The snackbar's action retries playback when the device is connected. Offline, it shows
        // this same snackbar again, so the prompt repeats until the network returns or the user
        // stops tapping it.
        SnackBarUtil.simpleMessagePlayerNetworkProblem(mContainer, R.string.error_player_stop_music, view -> {
            if (Connectivity.isConnected())
                PlayerService.getSharedService().requestPlay();
            else
                showSnackPlayerNetworkError();
        });
    }
}
