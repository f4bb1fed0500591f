/*
 * Holds one album as the API sends it: Gson fills it through the @SerializedName keys, and plain
 * getters and setters read and overwrite fields. Beyond the data it offers three things: toJson
 * turns the whole object into a string, generateQueueInfo tags the album as the source of a play
 * queue, and equals with hashCode make id the album's identity in lists and hash sets. No method
 * depends on another being called first.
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
 * Gson model of an album. Two albums are equal when their ids are. Flags are primitive, so a
 * missing key reads as false.
 */
public class Album extends BaseFavoritesModel {

    /**
     * Catalog key as text and the only field equals and hashCode read, so changing it on an album
     * already stored in a HashSet or as a HashMap key loses it there.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("artistid")
    private String artistid;
    /**
     * Kept as the text the server sends; unlike Song, nothing here derives the year from
     * releaseDate.
     */
    @Expose
    @SerializedName("release_year")
    private String releaseYear;
    @Expose
    @SerializedName("release_date")
    private String releaseDate;
    /**
     * Boxed like every count in this class, so it stays null when the reply lacks the key; check
     * for null before unboxing.
     */
    @Expose
    @SerializedName("number")
    private Integer number;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("download_price")
    private String downloadPrice;
    @Expose
    @SerializedName("duration")
    private Integer duration;
    @Expose
    @SerializedName("track_count")
    private Integer trackCount;
    @Expose
    @SerializedName("comments_count")
    private Integer commentsCount;
    @Expose
    @SerializedName("likes_count")
    private Integer likesCount;
    @Expose
    @SerializedName("liked_by_me")
    private boolean likedByMe;
    @Expose
    @SerializedName("artist")
    private String artist;
    @Expose
    @SerializedName("genre")
    private String genre;
    @Expose
    @SerializedName("genreid")
    private String genreid;
    /**
     * The album's tracks; filled in the album page response.
     */
    @Expose
    @SerializedName("song_list")
    private List<Song> songList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtistid() {
        return artistid;
    }

    public void setArtistid(String artistid) {
        this.artistid = artistid;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public void setReleaseYear(String releaseYear) {
        this.releaseYear = releaseYear;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDownloadPrice() {
        return downloadPrice;
    }

    public void setDownloadPrice(String downloadPrice) {
        this.downloadPrice = downloadPrice;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getTrackCount() {
        return trackCount;
    }

    public void setTrackCount(Integer trackCount) {
        this.trackCount = trackCount;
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

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getGenreid() {
        return genreid;
    }

    public void setGenreid(String genreid) {
        this.genreid = genreid;
    }

    /**
     * Returns the held list itself, not a copy, so a caller's edits change this album; null when
     * the reply had no song_list.
     */
    public List<Song> getSongList() {
        return songList;
    }

    public void setSongList(List<Song> songList) {
        this.songList = songList;
    }

    /**
     * The whole object as JSON, for a fragment's arguments; read back with Gson.fromJson.
     */
    public String toJson() {
        // A plain new Gson() writes every non-transient field whether or not it carries @Expose,
        // and by default leaves out null fields; Gson.fromJson(json, Album.class) rebuilds it,
        // songs included.
        return new Gson().toJson(this);
    }

    /**
     * Queue origin for playing this album.
     */
    public PlayerQueueAppInfo generateQueueInfo() {
        // Each call builds a new PlayerQueueAppInfo from this album and TYPE_FROM_ALBUM.
        return new PlayerQueueAppInfo(this, PlayerQueueType.TYPE_FROM_ALBUM);
    }

    @Override
    public boolean equals(Object o) {
        // Matches any Album, subclasses included, with the same non-null id, whatever its other
        // fields; e.g. two albums with id "42" but different titles are equal, and when this id is
        // null the result is false for every argument.
        return o instanceof Album && id != null && id.equals(((Album) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone so equal albums share a hash; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }
}
