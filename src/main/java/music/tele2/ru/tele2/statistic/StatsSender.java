/*
 * Builds analytics events as JSON strings and reports them to YandexMetrica under one of the
 * category names Logic, UI, Subscription or Player, writing each string to the debug log first.
 * The Crashlytics path is separate: exceptions go straight to Crashlytics. Each public method
 * builds a payload, either from a Gson model via toJsonTree or from a one-property JsonObject.
 * Most then wrap that payload under an event key with formEvent and hand the string to the
 * matching private sender. The only shared state is one static Gson instance, and no call order is
 * required.
 */
package music.tele2.ru.tele2.statistic;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yandex.metrica.YandexMetrica;

import music.tele2.ru.playercore.utils.L;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.statistic.model.CreatePlaylistCommon;
import music.tele2.ru.tele2.statistic.model.OfflineFavCommon;
import music.tele2.ru.tele2.statistic.model.SubscriptionChanged;
import music.tele2.ru.tele2.statistic.model.UserLogin;
import music.tele2.ru.tele2.statistic.model.UserSubscribe;
import music.tele2.ru.tele2.statistic.model.annotations.ItemType;
import music.tele2.ru.tele2.statistic.model.annotations.LogicEvent;
import music.tele2.ru.tele2.statistic.model.annotations.OfflineFavSource;
import music.tele2.ru.tele2.statistic.model.annotations.ScreenName;
import music.tele2.ru.tele2.statistic.model.annotations.SourceUserTerms;
import music.tele2.ru.tele2.statistic.model.annotations.SourceCreatePlaylist;
import music.tele2.ru.tele2.statistic.model.player.PauseSong;
import music.tele2.ru.tele2.statistic.model.player.RewindingSong;
import music.tele2.ru.tele2.statistic.model.player.SkipSong;
import music.tele2.ru.tele2.statistic.model.player.StartPlaySong;

/**
 * Each send method creates event for logging
 */

public class StatsSender {

    /**
     * Used by the no-payload formEvent; for example, the key "Quit" gives {"Quit" : {}}, with
     * spaces, unlike the compact output of the JsonObject path.
     */
    private static final String EMPTY_EVENT_FORMAT = "{\"%1$s\" : {}}";

    /**
     * Category names passed as the event name to YandexMetrica.reportEvent; the JSON string goes
     * as the event's parameters.
     */
    private static final String EVENT_LOGIC = "Logic";
    private static final String EVENT_PLAYER = "Player";
    private static final String EVENT_FAILURE = "Failure";
    private static final String EVENT_SUBSCRIPTION = "Subscription";
    private static final String EVENT_UI = "UI";

    private static final Gson gson = new Gson();

    /**
     * Exceptions bypass YandexMetrica and the debug log and go only to Crashlytics.
     */
    public static void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }

    /**
     * Sends just the key with an empty object, as formed by EMPTY_EVENT_FORMAT.
     */
    public static void sendSimpleLogic(@LogicEvent String eventKey) {
        sendLogicEvent(formEvent(eventKey));
    }

    public static void sendOfflineFavLogic(@LogicEvent String eventKey, @ItemType String itemType, @OfflineFavSource String source) {
        OfflineFavCommon model = new OfflineFavCommon(itemType, source);
        sendLogicEvent(formEvent(eventKey, gson.toJsonTree(model)));
    }

    public static void sendCreatePlaylistLogic(@LogicEvent String eventKey, @SourceCreatePlaylist String sourcePlaylist) {
        CreatePlaylistCommon model = new CreatePlaylistCommon(sourcePlaylist);
        sendLogicEvent(formEvent(eventKey, gson.toJsonTree(model)));
    }

    public static void sendAddToPlaylistLogic(@LogicEvent String eventKey, @ItemType String  itemType) {
        // For example, ("AddToPlaylist", "Song") reports {"AddToPlaylist":{"ItemType":"Song"}}
        // under Logic.
        sendLogicEvent(formEvent(eventKey, formSimpleOneParamEvent("ItemType", itemType)));
    }

    /**
     * The boolean is boxed into the Boolean overload, so true gives
     * {"OnlyCellularMode":{"OnlyCellularMode":true}}.
     */
    public static void sendOnlyCellularLogic(@LogicEvent String eventKey, boolean state) {
        sendLogicEvent(formEvent(eventKey, formSimpleOneParamEvent("OnlyCellularMode", state)));
    }

    /**
     * The key is fixed here rather than passed in, and size goes through the long overload, so 120
     * gives {"FlushDownloads":{"FlushDownloads":120}}.
     */
    public static void sendFlushDownloadsLogic(long sizeMB) {
        sendLogicEvent(formEvent("FlushDownloads", formSimpleOneParamEvent("FlushDownloads", sizeMB)));
    }

    public static void sendOpenUserTermsLogic(@SourceUserTerms String source) {
        sendLogicEvent(formEvent("OpenUserTerms", formSimpleOneParamEvent("Source", source)));
    }

    public static void sendSimpleUI(@ScreenName String screen) {
        // UI events skip formEvent, so the payload is the bare object, for example
        // {"LogShowScreen":"Player"}.
        sendUIEvent(formSimpleOneParamEvent("LogShowScreen", screen).toString());
    }

    public static void sendSimpleSubscription(String eventKey) {
        sendSubscriptionEvent(formEvent(eventKey));
    }

    public static void sendUserSubscribeSubscription(String source) {
        UserSubscribe model = new UserSubscribe(source);
        sendSubscriptionEvent(formEvent("UserSubscribe", gson.toJsonTree(model)));
    }

    public static void sendUserChangedPhoneSubscription(String source) {
        sendSubscriptionEvent(formEvent("UserChangedPhone", formSimpleOneParamEvent("Source", source)));
    }

    public static void sendSubscriptionChangedSubscription(int fromValue, int toValue) {
        SubscriptionChanged model = new SubscriptionChanged(fromValue, toValue);
        // The int codes become labels inside SubscriptionChanged, so (2, 1) gives
        // {"SubscriptionChanged":{"FromValue":"Trial","ToValue":"Active"}}.
        sendSubscriptionEvent(formEvent("SubscriptionChanged", gson.toJsonTree(model)));
    }

    public static void sendUserLoginSubscription(String source, int subscription) {
        UserLogin model = new UserLogin(source, subscription);
        sendSubscriptionEvent(formEvent("UserLogin", gson.toJsonTree(model)));
    }

    public static void sendShufflePlayer(boolean state) {
        // Unwrapped like UI events; state is sent as a number (true gives {"Shuffle":1}), while
        // the repeat event below sends text.
        sendPlayerEvent(formSimpleOneParamEvent("Shuffle", state ? 1 : 0).toString());
    }

    public static void sendRepeatPlayer(boolean state) {
        // The key is sent exactly as spelled, "Repeate", so renaming it changes the key the
        // analytics side receives.
        sendPlayerEvent(formSimpleOneParamEvent("Repeate", state ? "On" : "Off").toString());
    }

    public static void sendRewindingPlayer(Song song, String source) {
        // Each player event with a song model drops a null song silently: nothing is logged or
        // reported.
        if (song == null) {
            return;
        }
        RewindingSong model = new RewindingSong(song, source);
        sendPlayerEvent(formEvent("RewindingSong", gson.toJsonTree(model)));
    }

    public static void sendSkipSongPlayer(String source, String timeCode, Song song, String direction) {
        if (song == null) {
            return;
        }
        SkipSong model = new SkipSong(source, timeCode, song, direction);
        sendPlayerEvent(formEvent("SkipSong", gson.toJsonTree(model)));
    }

    public static void sendPauseSongPlayer(String pausingFrom, String timeCode, Song song, String itemType) {
        if (song == null) {
            return;
        }
        PauseSong model = new PauseSong(pausingFrom, timeCode, song, itemType);
        sendPlayerEvent(formEvent("PauseSong", gson.toJsonTree(model)));
    }

    public static void sendPlaySongPlayer(String itemType, Song song, String playingFrom) {
        if (song == null) {
            return;
        }
        StartPlaySong model = new StartPlaySong(itemType, song, playingFrom);
        sendPlayerEvent(formEvent("StartPlaySong", gson.toJsonTree(model)));
    }

    /**
     * The four private senders differ only in log tag and category; each logs before reporting the
     * same string.
     */
    private static void sendLogicEvent(String event) {
        L.d("YandexMetricaLogic", event);
        YandexMetrica.reportEvent(EVENT_LOGIC, event);
    }

    private static void sendUIEvent(String event) {
        L.d("YandexMetricaUI", event);
        YandexMetrica.reportEvent(EVENT_UI, event);
    }

    private static void sendSubscriptionEvent(String event) {
        L.d("YandexMetricaSubscription", event);
        YandexMetrica.reportEvent(EVENT_SUBSCRIPTION, event);
    }

    private static void sendPlayerEvent(String event) {
        L.d("YandexMetricaPlayer", event);
        YandexMetrica.reportEvent(EVENT_PLAYER, event);
    }

    /**
     * JsonObject.toString gives compact JSON, for example {"SkipSong":{...}}; a null jsonData is
     * stored as JsonNull, giving {"key":null}.
     */
    private static String formEvent(String eventKey, JsonElement jsonData) {
        JsonObject jsonEvent = new JsonObject();
        jsonEvent.add(eventKey, jsonData);
        return jsonEvent.toString();
    }

    private static String formEvent(String eventKey) {
        return String.format(EMPTY_EVENT_FORMAT, eventKey);
    }

    /**
     * The overload is chosen by static argument type; an int such as the Shuffle flag widens to
     * the long version.
     */
    private static JsonObject formSimpleOneParamEvent(String eventKey, String value) {
        JsonObject eventJsonObject = new JsonObject();
        eventJsonObject.addProperty(eventKey, value);
        return eventJsonObject;
    }

    private static JsonObject formSimpleOneParamEvent(String eventKey, Boolean value) {
        JsonObject eventJsonObject = new JsonObject();
        eventJsonObject.addProperty(eventKey, value);
        return eventJsonObject;
    }

    private static JsonObject formSimpleOneParamEvent(String eventKey, long value) {
        JsonObject eventJsonObject = new JsonObject();
        eventJsonObject.addProperty(eventKey, value);
        return eventJsonObject;
    }

}
