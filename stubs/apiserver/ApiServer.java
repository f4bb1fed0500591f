// Stand-in for the app's HTTP API server (the one behind the eight Retrofit interfaces in
// music.tele2.ru.tele2.api), which cannot be had. It answers every call of those interfaces on
// 127.0.0.1 in the JSON shape of the app's models, from the catalog in catalog.json, and keeps
// users, sessions, favourites and own playlists in memory. Sign-in is a plain stand-in: the SMS
// code is printed to stdout; the number "from the headers" is the one given at start, or none.
// Billing is a plain stand-in that answers unpaid; only a test may replace the Billing hook.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's API from memory: the constructor builds the catalog from catalog.json after
 * base is known, since every image URL embeds it. handle sends 405 for anything but GET, one PNG
 * for img/ paths and one WAV for a known song, and hands every other path to answer while holding
 * the server's monitor, so users, sessions and playlists change one request at a time. Paths in
 * USER_CALLS reach favourites only with a signed-in sid. A null answer gives 404; errors made by
 * error keep HTTP 200 with their code in the body; an IllegalArgumentException, a malformed number
 * included, gives 500.
 */
public class ApiServer {

    /** Says whether a phone number has paid. The server's own answer is always no. */
    public interface Billing {
        boolean isPaid(String phone);
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** The FavoritesApi paths: they need the sid of a signed-in user. */
    private static final Set<String> USER_CALLS = Set.of("compatibility/playlist/addItems",
            "music/artist/subscribeUser", "music/artist/unsubscribeUser", "music/artist/userSubscriptions",
            "compatibility/favourites/addItem", "compatibility/favourites/removeItem",
            "compatibility/favourites/getItems", "beelineMusicV1/playlist/subscribe",
            "beelineMusicV1/playlist/unsubscribe", "beelineMusicV1/playlist/list", "compatibility/playlist/create",
            "compatibility/playlist/rename", "compatibility/playlist/remove", "compatibility/playlist/removeItems");
    /** owner_id of the catalog's playlists: no user gets this id. */
    private static final int CATALOG_OWNER = 1;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final String headerPhone;
    private volatile Billing billing = phone -> false;
    private final Random random = new Random();

    private final Map<String, JsonObject> songs = new LinkedHashMap<>();
    private final Map<String, JsonObject> albums = new LinkedHashMap<>();
    private final Map<String, List<String>> albumSongs = new HashMap<>();
    private final Map<String, JsonObject> artists = new LinkedHashMap<>();
    private final Map<Integer, Pl> playlists = new LinkedHashMap<>();
    private final List<Integer> catalogPlaylists = new ArrayList<>();
    private final JsonArray tags = new JsonArray();
    private final Map<String, JsonArray> tagPlaylists = new HashMap<>();
    private final JsonArray charts = new JsonArray();
    private JsonObject main;

    /** The last SMS code sent to each phone; it stays good until the next one is sent. */
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private int nextUserId = 5001;
    private int nextPlaylistId = 1001;

    /** A user's state; each favourite maps to its sort number, higher is newer. */
    private static class User {
        int id;
        String phone;
        int sort;
        final Map<String, Integer> songs = new HashMap<>();
        final Map<String, Integer> albums = new HashMap<>();
        final Map<String, Integer> artists = new HashMap<>();
        final Map<Integer, Integer> playlists = new HashMap<>();
    }

    /** A playlist: its fixed fields, its owner and its songs with their item numbers. */
    private static class Pl {
        JsonObject meta;
        int owner = CATALOG_OWNER;
        int nextItem = 1;
        final List<String> songs = new ArrayList<>();
        final List<Integer> items = new ArrayList<>();
    }

    private ApiServer(int port, String headerPhone) throws IOException {
        this.headerPhone = headerPhone;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        load();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one); headerPhone may be null. */
    public static ApiServer start(int port, String headerPhone) throws IOException {
        return new ApiServer(port, headerPhone);
    }

    /** Arguments: port (default 8080), then optionally the phone number "from the headers". */
    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : null);
        System.out.println("API server on " + server.base + (server.headerPhone == null
                ? ", no number in the headers" : ", number in the headers: " + server.headerPhone));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return base;
    }

    /** For tests only: who counts as paid. */
    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- catalog

    private void load() throws IOException {
        JsonObject data;
        try (Reader r = new InputStreamReader(ApiServer.class.getResourceAsStream("/apiserver/catalog.json"), UTF_8)) {
            data = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : data.getAsJsonArray("artists")) {
            JsonObject a = e.getAsJsonObject();
            String id = str(a, "id");
            artists.put(id, obj("id", id, "artistid", id, "title", str(a, "name"), "name", str(a, "name"),
                    "img", base + str(a, "img"), "albums_count", 0, "is_subscribed", false, "liked_by_me", false,
                    "tracks_count", 0, "comments_count", 0, "likes_count", likes(id)));
        }
        int number = 0;
        for (JsonElement e : data.getAsJsonArray("albums")) {
            JsonObject a = e.getAsJsonObject();
            String id = str(a, "id"), date = str(a, "date"), img = base + str(a, "img");
            JsonObject artist = artists.get(str(a, "artist"));
            List<String> ids = new ArrayList<>();
            int rn = 1;
            for (JsonElement s : a.getAsJsonArray("songs")) {
                String songId = str(s.getAsJsonObject(), "id");
                ids.add(songId);
                songs.put(songId, obj("id", songId, "title", str(s.getAsJsonObject(), "title"),
                        "release_id", id, "release_title", str(a, "title"), "date", date,
                        "duration", String.valueOf(Media.WAV_SECONDS), "artist", str(artist, "name"),
                        "artist_is_va", false, "artistid", str(artist, "id"), "genre", str(a, "genre"),
                        "genreid", str(a, "genreid"), "img", img, "download_price", "0", "comments_count", 0,
                        "likes_count", likes(songId), "liked_by_me", false, "rn", rn++));
            }
            albumSongs.put(id, ids);
            albums.put(id, obj("id", id, "title", str(a, "title"), "artistid", str(artist, "id"),
                    "release_year", date.substring(0, 4), "release_date", date, "number", ++number, "img", img,
                    "download_price", "0", "duration", ids.size() * Media.WAV_SECONDS, "track_count", ids.size(),
                    "comments_count", 0, "likes_count", likes(id), "liked_by_me", false,
                    "artist", str(artist, "name"), "genre", str(a, "genre"), "genreid", str(a, "genreid")));
            artist.addProperty("albums_count", artist.get("albums_count").getAsInt() + 1);
            artist.addProperty("tracks_count", artist.get("tracks_count").getAsInt() + ids.size());
        }
        for (JsonElement e : data.getAsJsonArray("playlists")) {
            JsonObject p = e.getAsJsonObject();
            int id = p.get("id").getAsInt();
            String img = base + str(p, "img");
            Pl pl = new Pl();
            pl.meta = obj("id", id, "title", str(p, "title"), "description", str(p, "description"),
                    "date_modify", str(p, "date"), "date_create", str(p, "date"), "additional", "",
                    "is_public", true, "image_black", img, "image_white", img, "image", img, "background", img,
                    "subscribers_count", likes(String.valueOf(id)), "comments_count", 0,
                    "likes_count", likes(String.valueOf(id)), "liked_by_me", false);
            for (JsonElement s : p.getAsJsonArray("tracks")) {
                pl.songs.add(s.getAsString());
                pl.items.add(pl.nextItem++);
            }
            playlists.put(id, pl);
            catalogPlaylists.add(id);
        }
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject t = e.getAsJsonObject();
            tags.add(obj("title", str(t, "title"), "code", str(t, "code"), "img", base + str(t, "img")));
            JsonArray ids = t.getAsJsonArray("playlists");
            tagPlaylists.put(str(t, "code"), ids);
        }
        for (JsonElement e : data.getAsJsonArray("charts")) {
            JsonArray items = new JsonArray();
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("tracks")) {
                JsonObject song = songs.get(s.getAsString());
                items.add(obj("content_exists", true, "artist", str(song, "artist"), "title", str(song, "title"),
                        "track", song, "dynamics", items.size() % 3 - 1));
            }
            charts.add(obj("title", str(e.getAsJsonObject(), "title"), "items", items));
        }
        main = data.getAsJsonObject("main");
    }

    private static int likes(String id) {
        return Integer.parseInt(id) * 7919 % 1000;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!"GET".equals(ex.getRequestMethod())) {
                sendJson(ex, 405, error("Only GET", 405));
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", Media.PNG);
            } else if (path.equals("compatibility/stream/playFileApp") || path.startsWith("files/")) {
                String id = path.startsWith("files/") ? path.substring(6).replace(".wav", "") : q.get("itemid");
                if (songs.containsKey(id)) {
                    send(ex, 200, "audio/wav", Media.WAV);
                } else {
                    sendJson(ex, 404, error("No such song: " + id, 404));
                }
            } else {
                JsonElement answer;
                synchronized (this) {
                    answer = answer(path, q);
                }
                if (answer == null) {
                    sendJson(ex, 404, error("Not found: " + path, 404));
                } else {
                    sendJson(ex, 200, answer);
                }
            }
        } catch (IllegalArgumentException e) {
            sendJson(ex, 500, error(e.getMessage(), 500));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, error(String.valueOf(e), 500));
        } finally {
            ex.close();
        }
    }

    /** Each name's first non-empty value (the app's sid interceptor may add a second, empty sid). */
    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8);
                if (!v.isEmpty()) {
                    q.putIfAbsent(k, v);
                }
            }
        }
        return q;
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---------------------------------------------------------------- calls

    /** The answer to one call, or null for an unknown path or item (404). */
    private JsonElement answer(String path, Map<String, String> q) {
        String sid = q.get("sid");
        User u = sid == null ? null : sessions.get(sid);
        switch (path) {
            // AuthApi
            case "get_user_phone_from_headers":
                return auth(headerPhone == null ? obj("has_header", false)
                        : obj("has_header", true, "phone_num", headerPhone, "subscription", subscription(headerPhone)));
            case "send_auth_code": {
                String phone = phone(q.get("user_phone"));
                String code = String.format("%04d", random.nextInt(10000));
                codes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return auth(GSON.toJsonTree(true));
            }
            case "enter_by_auth_code": {
                String phone = phone(q.get("user_phone"));
                if (!q.getOrDefault("auth_code", "").equals(codes.get(phone))) {
                    return auth(obj("is_auth", false, "phone_num", phone));
                }
                return auth(login(phone));
            }
            case "enter_by_headers":
                return auth(headerPhone == null ? obj("is_auth", false) : login(headerPhone));

            // SubscriptionApi
            case "get_subscription_status":
                return auth(subscription(u == null ? null : u.phone));
            case "get_subscription_cost":
                return auth(obj("per_day", 5));
            case "subscribe_user":
                return auth(obj("subscription", subscription(u == null ? null : u.phone)));
            case "unsubscribe_user":
                return auth(obj("status", "unsubscr"));

            // ProfileApi
            case "music/user/getBySid":
                return u == null ? obj("code", 401) : obj("code", 200, "user", profile(u, sid));

            // CatalogApi
            case "beelineMusicV1/playlist/top": {
                List<JsonObject> list = new ArrayList<>();
                for (int id : catalogPlaylists) {
                    list.add(playlist(id, u));
                }
                return found(list, num(q, "offset", 0), num(q, "count", 20));
            }
            case "beelineMusicV1/playlist/get": {
                int id = num(q, "playlistId", -1);
                if (!playlists.containsKey(id)) {
                    return null;
                }
                JsonObject p = playlist(id, u);
                Pl pl = playlists.get(id);
                JsonArray tracks = new JsonArray();
                int from = Math.max(0, num(q, "offset", 0));
                for (int i = from; i < pl.songs.size() && i < from + num(q, "count", 1000); i++) {
                    JsonObject song = songs.get(pl.songs.get(i)).deepCopy();
                    song.add("playlist_info", obj("item_id", pl.items.get(i)));
                    tracks.add(song);
                }
                p.add("tracks", tracks);
                return p;
            }
            case "compatibility/catalogue/getAlbum": {
                String id = q.get("albumid");
                if (!albums.containsKey(id)) {
                    return new JsonObject();
                }
                JsonObject album = albums.get(id).deepCopy();
                album.add("song_list", array(albumSongs.get(id), songs));
                return obj("album", album);
            }
            case "music/artist/get":
                return obj("artist", artists.get(q.get("artistid")));
            case "beelineMusicV1/main-page/getMainBlock": {
                JsonArray lists = new JsonArray();
                for (JsonElement id : main.getAsJsonArray("playlists")) {
                    lists.add(playlist(id.getAsInt(), u));
                }
                return obj("today_best", obj("title", str(main, "title"),
                        "albums", array(strings(main.getAsJsonArray("albums")), albums),
                        "tracks", array(strings(main.getAsJsonArray("tracks")), songs),
                        "artists", array(strings(main.getAsJsonArray("artists")), artists),
                        "playlists", lists, "chart", charts.get(main.get("chart").getAsInt())));
            }
            case "beelineMusicV1/catalog/getTracks":
                return catalog(order(byArtist(songs.values(), q.get("artist")), q.get("order")), q);
            case "beelineMusicV1/catalog/getArtists":
                return catalog(order(artists.values(), q.get("order")), q);
            case "beelineMusicV1/catalog/getAlbums":
                return catalog(order(byArtist(albums.values(), q.get("artist")), q.get("order")), q);
            case "beelineMusicV1/catalog/getCharts":
                return obj("charts", charts);

            // SearchApi
            case "compatibility/search/artists":
                return search(artists.values(), "name", q.get("q"), q);
            case "compatibility/search/albums":
                return search(albums.values(), "title", q.get("q"), q);
            case "compatibility/search/tracks":
                return search(songs.values(), "title", q.get("q"), q);
            case "beelineMusicV1/playlist/search": {
                List<JsonObject> list = new ArrayList<>();
                for (int id : catalogPlaylists) {
                    list.add(playlist(id, u));
                }
                return search(list, "title", q.get("name"), q);
            }

            // StreamApi
            case "compatibility/stream/downloadFileApp": {
                String id = q.get("itemid");
                return songs.containsKey(id) ? obj("url", base + "files/" + id + ".wav") : null;
            }

            // TagsApi
            case "music/tags/list":
                return obj("result", tags);
            case "music/playlists/getByTags": {
                JsonArray result = new JsonArray();
                for (JsonElement id : tagPlaylists.getOrDefault(q.getOrDefault("tags[]", ""), new JsonArray())) {
                    result.add(playlist(id.getAsInt(), u));
                }
                return obj("result", result);
            }
        }
        if (!USER_CALLS.contains(path)) {
            return null;
        }
        return u == null ? error("Unknown sid", 401) : favourites(path, q, u);
    }

    /** FavoritesApi: calls that need a signed-in user. */
    private JsonElement favourites(String path, Map<String, String> q, User u) {
        switch (path) {
            case "compatibility/playlist/addItems": {
                Pl pl = own(u, q);
                if (pl == null) {
                    return error("No such playlist of this user", 404);
                }
                String[] ids = q.getOrDefault("contentids", "").split(",");
                for (String id : ids) {
                    if (!songs.containsKey(id)) {
                        return error("No such song: " + id, 404);
                    }
                }
                JsonArray items = new JsonArray();
                for (String id : ids) {
                    pl.songs.add(id);
                    pl.items.add(pl.nextItem);
                    items.add(String.valueOf(pl.nextItem++));
                }
                pl.meta.addProperty("date_modify", now());
                return obj("status", "ok", "message", "", "playlist", obj("items", items));
            }
            case "music/artist/subscribeUser":
                return addFav(u, u.artists, artists, q.get("id"));
            case "music/artist/unsubscribeUser":
                return removeFav(u.artists, artists, q.get("id"));
            case "music/artist/userSubscriptions":
                return obj("artists", favs(u.artists, artists));
            case "compatibility/favourites/addItem":
                return "ALBM".equals(q.get("contenttype")) ? addFav(u, u.albums, albums, q.get("contentid"))
                        : "TRCK".equals(q.get("contenttype")) ? addFav(u, u.songs, songs, q.get("contentid"))
                        : error("Unknown contenttype", 400);
            case "compatibility/favourites/removeItem":
                return "ALBM".equals(q.get("contenttype")) ? removeFav(u.albums, albums, q.get("contentid"))
                        : "TRCK".equals(q.get("contenttype")) ? removeFav(u.songs, songs, q.get("contentid"))
                        : error("Unknown contenttype", 400);
            case "compatibility/favourites/getItems":
                return "ALBM".equals(q.get("contenttype")) ? obj("items", favs(u.albums, albums))
                        : "TRCK".equals(q.get("contenttype")) ? obj("items", favs(u.songs, songs))
                        : error("Unknown contenttype", 400);
            case "beelineMusicV1/playlist/subscribe": {
                int id = num(q, "playlistId", -1);
                if (!playlists.containsKey(id)) {
                    return error("No such playlist: " + id, 404);
                }
                u.playlists.put(id, ++u.sort);
                return obj("status", "ok");
            }
            case "beelineMusicV1/playlist/unsubscribe": {
                int id = num(q, "playlistId", -1);
                if (!playlists.containsKey(id)) {
                    return error("No such playlist: " + id, 404);
                }
                u.playlists.remove(id);
                return obj("status", "ok");
            }
            case "beelineMusicV1/playlist/list": {
                List<Map.Entry<Integer, Integer>> entries = new ArrayList<>(u.playlists.entrySet());
                entries.sort(Map.Entry.<Integer, Integer>comparingByValue().reversed());
                JsonArray list = new JsonArray();
                int from = Math.max(0, num(q, "offset", 0));
                for (int i = from; i < entries.size() && i < from + num(q, "count", 1000); i++) {
                    JsonObject p = playlist(entries.get(i).getKey(), u);
                    p.add("favourites", obj("sort", entries.get(i).getValue()));
                    list.add(p);
                }
                return obj("playlists", list);
            }
            case "compatibility/playlist/create": {
                String title = q.get("title");
                if (title == null || title.trim().isEmpty()) {
                    return error("Empty title", 400);
                }
                int id = nextPlaylistId++;
                String img = base + "img/original/playlist/" + id + ".png";
                Pl pl = new Pl();
                pl.owner = u.id;
                pl.meta = obj("id", id, "title", title, "description", "", "date_modify", now(), "date_create", now(),
                        "additional", "", "is_public", false, "image_black", img, "image_white", img, "image", img,
                        "background", img, "subscribers_count", 0, "comments_count", 0, "likes_count", 0,
                        "liked_by_me", false);
                playlists.put(id, pl);
                u.playlists.put(id, ++u.sort);
                return obj("status", "ok", "code", 0, "playlistid", id, "playlistData", playlist(id, u));
            }
            case "compatibility/playlist/rename": {
                Pl pl = own(u, q);
                String title = q.get("newtitle");
                if (pl == null || title == null || title.trim().isEmpty()) {
                    return error(pl == null ? "No such playlist of this user" : "Empty title", pl == null ? 404 : 400);
                }
                pl.meta.addProperty("title", title);
                pl.meta.addProperty("date_modify", now());
                return obj("status", "ok");
            }
            case "compatibility/playlist/remove": {
                Pl pl = own(u, q);
                if (pl == null) {
                    return error("No such playlist of this user", 404);
                }
                int id = pl.meta.get("id").getAsInt();
                playlists.remove(id);
                for (User other : usersByPhone.values()) {
                    other.playlists.remove(id);
                }
                return obj("status", "ok");
            }
            case "compatibility/playlist/removeItems": {
                Pl pl = own(u, q);
                int index = pl == null ? -1 : pl.items.indexOf(num(q, "items", -1));
                if (index < 0) {
                    return error("No such item of this user's playlist", 404);
                }
                pl.items.remove(index);
                pl.songs.remove(index);
                pl.meta.addProperty("date_modify", now());
                return obj("status", "ok");
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject login(String phone) {
        User user = usersByPhone.computeIfAbsent(phone, p -> {
            User created = new User();
            created.id = nextUserId++;
            created.phone = p;
            return created;
        });
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, user);
        return obj("is_auth", true, "phone_num", phone, "sid", sid, "subscription", subscription(phone));
    }

    /** auth.Subscription: "subscr" is the only status the app takes as subscribed. */
    private JsonObject subscription(String phone) {
        return obj("status", phone != null && billing.isPaid(phone) ? "subscr" : "unsubscr");
    }

    private JsonObject profile(User u, String sid) {
        int own = 0;
        for (Pl pl : playlists.values()) {
            own += pl.owner == u.id ? 1 : 0;
        }
        boolean paid = billing.isPaid(u.phone);
        return obj("user_id", u.id, "profile", new JsonObject(), "sid", sid, "phone", u.phone,
                "subscription", obj("status", paid ? "Active" : "None", "tnb_day_count", 0, "tnb_status", false,
                        "unsubscribe_available", paid, "data", ""),
                "playlists_count", own, "favourites_count", u.songs.size(), "favourites_albums_count", u.albums.size(),
                "streaming_trial_duration_left", 0, "linked_social_services", new JsonArray());
    }

    /** A playlist as the given user sees it, without its tracks. */
    private JsonObject playlist(int id, User u) {
        Pl pl = playlists.get(id);
        JsonObject p = pl.meta.deepCopy();
        p.addProperty("owner_id", pl.owner);
        p.addProperty("is_own", u != null && u.id == pl.owner);
        p.addProperty("is_subscribed", u != null && u.playlists.containsKey(id));
        p.addProperty("items_count", pl.songs.size());
        p.addProperty("duration", pl.songs.size() * Media.WAV_SECONDS);
        return p;
    }

    /** The user's own playlist named by the "playlistid" query, or null. */
    private Pl own(User u, Map<String, String> q) {
        Pl pl = playlists.get(num(q, "playlistid", -1));
        return pl != null && pl.owner == u.id ? pl : null;
    }

    private static JsonObject addFav(User u, Map<String, Integer> favs, Map<String, JsonObject> all, String id) {
        if (id == null || !all.containsKey(id)) {
            return error("No such item: " + id, 404);
        }
        favs.put(id, ++u.sort);
        return obj("status", "ok", "itemid", favs.get(id));
    }

    private static JsonObject removeFav(Map<String, Integer> favs, Map<String, JsonObject> all, String id) {
        if (id == null || !all.containsKey(id)) {
            return error("No such item: " + id, 404);
        }
        favs.remove(id);
        return obj("status", "ok");
    }

    /** Favourites, newest first, each with its favourites.sort. */
    private static JsonArray favs(Map<String, Integer> favs, Map<String, JsonObject> all) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(favs.entrySet());
        entries.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject item = all.get(e.getKey()).deepCopy();
            item.add("favourites", obj("sort", e.getValue()));
            list.add(item);
        }
        return list;
    }

    /** BaseCatalog: page (from 0) and size. */
    private static JsonObject catalog(List<JsonObject> list, Map<String, String> q) {
        int size = num(q, "size", 20);
        return obj("items", slice(list, num(q, "page", 0) * size, size));
    }

    /** BaseSearch of the items whose key holds text (any case): page (from 1) and items_on_page. */
    private static JsonObject search(Collection<JsonObject> all, String key, String text, Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (str(o, key).toLowerCase().contains(text == null ? "" : text.toLowerCase())) {
                list.add(o);
            }
        }
        int size = num(q, "items_on_page", 20);
        return found(list, (num(q, "page", 1) - 1) * size, size);
    }

    private static JsonObject found(List<JsonObject> list, int from, int count) {
        return obj("searched", slice(list, from, count), "count", list.size());
    }

    private static JsonArray slice(List<JsonObject> list, int from, int count) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < list.size() && i < from + count; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static List<JsonObject> byArtist(Collection<JsonObject> all, String artist) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all) {
            if (artist == null || artist.equals(str(o, "artistid"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** "rating": most liked first; "date": newest first; anything else: the data file's order. */
    private static List<JsonObject> order(Collection<JsonObject> all, String order) {
        List<JsonObject> list = new ArrayList<>(all);
        if ("rating".equals(order)) {
            list.sort(Comparator.comparingInt((JsonObject o) -> o.get("likes_count").getAsInt()).reversed());
        } else if ("date".equals(order)) {
            list.sort(Comparator.comparing((JsonObject o) -> o.has("date") ? str(o, "date") : str(o, "release_date")).reversed());
        }
        return list;
    }

    private static JsonArray array(List<String> ids, Map<String, JsonObject> all) {
        JsonArray array = new JsonArray();
        for (String id : ids) {
            array.add(all.get(id));
        }
        return array;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static JsonObject auth(JsonElement response) {
        return obj("response", response);
    }

    private static JsonObject error(String message, int code) {
        return obj("status", "error", "message", message, "code", code);
    }

    /** An 11-digit phone number; anything else is a bad request (500, as the app expects). */
    private static String phone(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            throw new IllegalArgumentException("Wrong phone number: " + phone);
        }
        return phone;
    }

    private static int num(Map<String, String> q, String name, int otherwise) {
        String v = q.get(name);
        return v == null ? otherwise : Integer.parseInt(v.trim());
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A JSON object from name, value pairs; null values are left out. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) {
                o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }
}
