/*
 * Polls the user's profile while an activity is attached and reacts to status changes.
 * syncUserInfo records the activity and starts one repeating request unless one is live. When a
 * response's status differs from the status stored in Preferences, the change goes to StatsSender,
 * and a status of 3 opens SubscriptionProblemFragment on the recorded activity. stopSync clears
 * the activity and cancels the polling.
 */
package music.tele2.ru.tele2.syncManagers;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.models.profileUserResponse.UserProfile;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.subcribtionProblem.SubscriptionProblemFragment;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public class UserInfoSyncManager {

    private ProfileApi profileApi;
    private Disposable disposable;
    private CoreActivity activity;
    private RxSchedulers rxSchedulers;

    public UserInfoSyncManager(ProfileApi profileApi, RxSchedulers rxSchedulers) {
        this.profileApi = profileApi;
        this.rxSchedulers = rxSchedulers;
    }

    public void syncUserInfo(CoreActivity activity) {
        // Replaced even while polling runs, because the subscriber reads the field at each
        // emission, so the fragment opens on the latest activity passed in.
        this.activity = activity;
        if (disposable == null || disposable.isDisposed()) {
            // The sid is read once, so every repeat uses the session id current when polling
            // began. Each request fires on subscription and its result is held back five minutes
            // before delivery, then repeat() requests again.
            disposable = profileApi.getUserInfo(Preferences.getInstance().getSid())
                    .subscribeOn(rxSchedulers.io())
                    .delay(5, TimeUnit.MINUTES)
                    .repeat()
                    .doOnError(ThrowableExtension::printStackTrace)
                    .subscribe(userProfileResponse -> {
                        L.d(this, "Repeat sync started");
                        UserProfile user = userProfileResponse.getUser();
                        UserProfile userFromPref = Preferences.getInstance().getCurrentUser();
                        // Nothing here writes the new status back, so the change is reported again
                        // on every poll while the two statuses differ.
                        if(user != null && userFromPref != null && userFromPref.getUserStatus() != user.getUserStatus()){
                            StatsSender.sendSubscriptionChangedSubscription(userFromPref.getUserStatus(), user.getUserStatus());
                        }
                        // Status 3 means a subscription problem
                        if (user != null && user.getUserStatus() == 3) {
                            // With no observeOn, this runs on the thread of delay's default
                            // computation scheduler, not the main thread.
                            SubscriptionProblemFragment.start(this.activity);
                        }
                    }, ThrowableExtension::printStackTrace);
        }
    }

    /**
     * Drops the activity reference and cancels polling; the disposed handle then lets syncUserInfo
     * start a fresh stream.
     */
    public void stopSync() {
        activity = null;
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
