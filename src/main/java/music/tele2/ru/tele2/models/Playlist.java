/*
 * Holds one playlist as the API sends it: Gson fills it from the @SerializedName keys, and getters
 * and setters read and overwrite fields. Its id is a number, so equals compares Integer values and
 * hashCode uses Integer's hash. toJson turns the whole playlist into a string, tracks included,
 * and generateQueueInfo marks the playlist as a play queue's source. Flags for ownership,
 * visibility and subscription sit beside ownerId, and the class keeps no rule tying isOwn to
 * ownerId.
 */
package music.tele2.ru.tele2.models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import music.tele2.ru.tele2.models.favorites.BaseFavoritesModel;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueAppInfo;
import music.tele2.ru.tele2.player.queueInfo.PlayerQueueType;

/**
 * Gson model of a playlist. Unlike albums and artists, its id is an Integer. Two playlists are
 * equal when their ids are. Flags are primitive, so a missing key reads as false.
 */
public class Playlist extends BaseFavoritesModel {

    /**
     * Boxed Integer key read by equals and hashCode; it stays null when the reply has no id, and
     * such a playlist equals no other.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Both dates are kept as the server's text; nothing here parses them.
     */
    @Expose
    @SerializedName("date_modify")
    private String dateModify;
    @Expose
    @SerializedName("date_create")
    private String dateCreate;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("additional")
    private String additional;
    @Expose
    @SerializedName("is_subscribed")
    private boolean isSubscribed;
    /**
     * Set from is_own as sent; it is not computed from ownerId here.
     */
    @Expose
    @SerializedName("is_own")
    private boolean isOwn;
    @Expose
    @SerializedName("is_public")
    private boolean isPublic;
    /**
     * The three image fields are stored separately; no getter here falls back from one to another.
     */
    @Expose
    @SerializedName("image_black")
    private String imageBlack;
    @Expose
    @SerializedName("image_white")
    private String imageWhite;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("background")
    private String background;
    /**
     * The user id of the playlist's owner; compared with the signed-in user's id.
     */
    @Expose
    @SerializedName("owner_id")
    private Integer ownerId;
    @Expose
    @SerializedName("subscribers_count")
    private Integer subscribersCount;
    /**
     * Boxed like the other counts, so null when absent; it is read from the reply, not taken from
     * the size of tracks.
     */
    @Expose
    @SerializedName("items_count")
    private Integer itemsCount;
    @Expose
    @SerializedName("comments_count")
    private Integer commentsCount;
    @Expose
    @SerializedName("likes_count")
    private Integer likesCount;
    @Expose
    @SerializedName("liked_by_me")
    private boolean likedByMe;
    /**
     * The playlist's songs; filled in the playlist page response.
     */
    @Expose
    @SerializedName("tracks")
    private List<Song> tracks;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDateModify() {
        return dateModify;
    }

    public void setDateModify(String dateModify) {
        this.dateModify = dateModify;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean getIsOwn() {
        return isOwn;
    }

    public void setIsOwn(boolean isOwn) {
        this.isOwn = isOwn;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String getImageBlack() {
        return imageBlack;
    }

    public void setImageBlack(String imageBlack) {
        this.imageBlack = imageBlack;
    }

    public String getImageWhite() {
        return imageWhite;
    }

    public void setImageWhite(String imageWhite) {
        this.imageWhite = imageWhite;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Integer getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Integer ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getSubscribersCount() {
        return subscribersCount;
    }

    public void setSubscribersCount(Integer subscribersCount) {
        this.subscribersCount = subscribersCount;
    }

    public Integer getItemsCount() {
        return itemsCount;
    }

    public void setItemsCount(Integer itemsCount) {
        this.itemsCount = itemsCount;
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

    public boolean getLikedByMe() {
        return likedByMe;
    }

    public void setLikedByMe(boolean likedByMe) {
        this.likedByMe = likedByMe;
    }

    /**
     * Returns the list itself or null; there is no setter, so tracks come only from Gson or from
     * changes made to this returned list.
     */
    public List<Song> getTracks() {
        return tracks;
    }

    /**
     * The whole object as JSON, for a fragment's arguments; read back with Gson.fromJson.
     */
    public String toJson() {
        // Default Gson writes every non-transient field, @Expose or not, and skips nulls, so the
        // tracks list and each Song in it go into the string; Gson.fromJson(json, Playlist.class)
        // rebuilds it.
        return new Gson().toJson(this);
    }

    /**
     * Queue origin for playing this playlist.
     */
    public PlayerQueueAppInfo generateQueueInfo() {
        // Builds a new PlayerQueueAppInfo from this playlist with TYPE_FROM_PLAYLIST on each call.
        return new PlayerQueueAppInfo(this, PlayerQueueType.TYPE_FROM_PLAYLIST);
    }

    @Override
    public boolean equals(Object o) {
        // Integer.equals compares values, so ids 7 and 7 from two separate replies match even as
        // separate boxed objects; a null id gives false.
        return o instanceof Playlist && id != null && id.equals(((Playlist) o).id);
    }

    @Override
    public int hashCode() {
        // Integer's hash is its value, e.g. 7 for id 7, and a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
