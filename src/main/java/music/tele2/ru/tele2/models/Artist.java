/*
 * Holds one artist as the API sends it: Gson fills it from the @SerializedName keys, and getters
 * and setters read and overwrite fields. toJson turns it into a string, generateQueueInfo marks
 * the artist as a play queue's source, and equals with hashCode make id its identity in lists and
 * hash sets.
 */
package music.tele2.ru.tele2.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import music.tele2.ru.tele2.models.favorites.BaseFavoritesModel;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueType;

/**
 * Gson model of an artist. id is the catalog key; artistid is a separate value kept beside it.
 * Two artists are equal when their ids are. Flags are primitive, so a missing key reads as false.
 */
public class Artist extends BaseFavoritesModel {

    /**
     * The only field equals and hashCode read; artistid plays no part, so two artists with the
     * same artistid but different ids are not equal.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("artistid")
    private String artistid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("img")
    private String img;
    /**
     * Boxed, so null when the reply lacks albums_count; the same holds for the other counts below.
     */
    @Expose
    @SerializedName("albums_count")
    private Integer albumsCount;
    @Expose
    @SerializedName("is_subscribed")
    private boolean isSubscribed;
    @Expose
    @SerializedName("liked_by_me")
    private boolean likedByMe;
    @Expose
    @SerializedName("tracks_count")
    private Integer tracksCount;
    @Expose
    @SerializedName("comments_count")
    private Integer commentsCount;
    @Expose
    @SerializedName("likes_count")
    private Integer likesCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArtistid() {
        return artistid;
    }

    public void setArtistid(String artistid) {
        this.artistid = artistid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getAlbumsCount() {
        return albumsCount;
    }

    public void setAlbumsCount(Integer albumsCount) {
        this.albumsCount = albumsCount;
    }

    public boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean getLikedByMe() {
        return likedByMe;
    }

    public void setLikedByMe(boolean likedByMe) {
        this.likedByMe = likedByMe;
    }

    public Integer getTracksCount() {
        return tracksCount;
    }

    public void setTracksCount(Integer tracksCount) {
        this.tracksCount = tracksCount;
    }

    public Integer getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(Integer likesCount) {
        this.likesCount = likesCount;
    }

    /**
     * The whole object as JSON, for a fragment's arguments; read back with Gson.fromJson.
     */
    public String toJson() {
        // Default Gson serializes all non-transient fields regardless of @Expose and drops null
        // ones; Gson.fromJson(json, Artist.class) reads it back.
        return new Gson().toJson(this);
    }

    /**
     * Queue origin for playing this artist.
     */
    public PlayerQueueAppInfo generateQueueInfo() {
        // Builds a new PlayerQueueAppInfo from this artist with TYPE_FROM_ARTIST on each call.
        return new PlayerQueueAppInfo(this, PlayerQueueType.TYPE_FROM_ARTIST);
    }

    @Override
    public boolean equals(Object o) {
        // Any Artist with the same non-null id is equal, whatever its name or counts; a null id
        // makes the result false.
        return o instanceof Artist && id != null && id.equals(((Artist) o).id);
    }

    @Override
    public int hashCode() {
        // Hash of id alone, 0 for null, which keeps it consistent with equals.
        return id == null ? 0 : id.hashCode();
    }
}
