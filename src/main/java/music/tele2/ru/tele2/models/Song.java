package music.tele2.ru.tele2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

import music.tele2.ru.playercore.model.StreamSong;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.application.build.ApiServiceModule;
import music.tele2.ru.tele2.models.favorites.BaseFavoritesModel;

/**
 * Gson model of a track. Fields are protected because OfflineSong copies them. Two songs are equal
 * when their ids are, so a copy read from the database matches the one shown in a list.
 */
public class Song extends BaseFavoritesModel implements StreamSong {

    @Expose
    @SerializedName("id")
    protected String id;
    @Expose
    @SerializedName("title")
    protected String title;
    @Expose
    @SerializedName("release_id")
    protected String releaseId;
    @Expose
    @SerializedName("release_title")
    protected String releaseTitle;
    /**
     * Release date; getReleaseYear takes its first four characters.
     */
    @Expose
    @SerializedName("date")
    protected String date;
    /**
     * Length in seconds, as text.
     */
    @Expose
    @SerializedName("duration")
    protected String duration;
    @Expose
    @SerializedName("artist")
    protected String artist;
    @Expose
    @SerializedName("artist_is_va")
    protected Boolean artistIsVa;
    @Expose
    @SerializedName("artistid")
    protected String artistid;
    @Expose
    @SerializedName("genre")
    protected String genre;
    @Expose
    @SerializedName("genreid")
    protected String genreid;
    @Expose
    @SerializedName("img")
    protected String img;
    @Expose
    @SerializedName("download_price")
    protected String downloadPrice;
    @Expose
    @SerializedName("comments")
    protected Object comments;
    @Expose
    @SerializedName("comments_count")
    protected Integer commentsCount;
    @Expose
    @SerializedName("likes_count")
    protected Integer likesCount;
    /**
     * Primitive, so a missing liked_by_me reads as false; the database stores it as 1 or 0.
     */
    @Expose
    @SerializedName("liked_by_me")
    protected boolean likedByMe;
    @Expose
    @SerializedName("rn")
    protected Integer rn;
    /**
     * Present only for a song read as part of a playlist.
     */
    @Expose
    @SerializedName("playlist_info")
    protected PlaylistInfo playlistInfo;

    /**
     * The song's place in one playlist; item_id is what removing it from that playlist takes.
     */
    public static class PlaylistInfo {

        @Expose
        @SerializedName("item_id")
        private Integer itemId;

        public Integer getItemId() {
            return itemId;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseId() {
        return releaseId;
    }

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    public String getReleaseTitle() {
        return releaseTitle;
    }

    public void setReleaseTitle(String releaseTitle) {
        this.releaseTitle = releaseTitle;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    @Override
    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public Boolean getArtistIsVa() {
        return artistIsVa;
    }

    public String getArtistid() {
        return artistid;
    }

    public void setArtistid(String artistid) {
        this.artistid = artistid;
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

    @Override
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

    public Object getComments() {
        return comments;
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

    public Integer getRn() {
        return rn;
    }

    public PlaylistInfo getPlaylistInfo() {
        return playlistInfo;
    }

    /**
     * The year part of date, e.g. "2016-05-20" gives "2016"; empty when date is shorter.
     */
    public String getReleaseYear() {
        return date != null && date.length() >= 4 ? date.substring(0, 4) : "";
    }

    /**
     * "Artist - Title", the one-line caption of the mini player.
     */
    public String formTitle() {
        return artist + " - " + title;
    }

    /**
     * Where the downloaded file of this song lives: the app's download folder plus the song id.
     */
    public String getOfflinePath() {
        return App.get().getDownloadDir() + File.separator + id;
    }

    /**
     * The downloaded file when it is on disk, otherwise the stream address on the API server.
     */
    @Override
    public String getStreamUrl() {
        String offline = isOfflineExists();
        return offline != null ? offline : ApiServiceModule.BASE_URL + "compatibility/stream/playFileApp?itemid=" + id;
    }

    /**
     * duration in seconds as an int; 0 when missing or not a number.
     */
    @Override
    public int getStreamDuration() {
        try {
            return Integer.parseInt(duration);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean isOffline() {
        return isOfflineExists() != null;
    }

    /**
     * The path of the downloaded file, or null when it is not on disk.
     */
    @Override
    public String isOfflineExists() {
        File file = new File(getOfflinePath());
        return file.exists() ? file.getAbsolutePath() : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Song && id != null && id.equals(((Song) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
