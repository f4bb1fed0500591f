/*
 * Configures a shared list-screen header for one screen type at a time and routes its two button
 * taps to listeners. Each init method binds the views through ButterKnife, sets the title and
 * whether the right-hand button is shown, and stores the back listener. The right-hand listeners
 * are set separately through the two setters. A tap on the right-hand button goes to the
 * add-playlist listener only when the header was set up for favorite playlists; otherwise it goes
 * to the download listener. onDestroy drops the view references and the back listener.
 */
package music.tele2.ru.tele2.screens.listScreens.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import music.tele2.ru.tele2.R;

public class Toolbar {

    //back button
    @BindView(R.id.topbar_back_btn)
    ImageView backBtn;

    //header title
    @BindView(R.id.topbar_title)
    TextView title;

    //download or add button
    @BindView(R.id.topbar_download_btn)
    ImageView downloadBtn;

    //слушатель нажатий
    private OnClickToolbar mCallback;
    /**
     * Listener for the right-hand button when it shows the plus icon. It is set only through
     * setFavPlaylistClickCallback and never by an init method.
     */
    private OnFavPlaylistClickToolbar mFavPlaylistClickCallback;
    private OnDownloadClickToolbar mOnDownloadClickToolbar;

    //признак того что мы в списке избранных плейлистов
    private boolean mFavoritesPlaylists = false;

    /**
     * simple songs list, download button hidden
     */
    public void initSimpleSongs(View view, OnClickToolbar callback){
        ButterKnife.bind(this, view);
        title.setText(R.string.songs_list_header);
        downloadBtn.setVisibility(View.GONE);

        mCallback = callback;
    }

    /**
     * favorite songs list, download button shown
     */
    public void initFavSongs(View view, OnClickToolbar callback){
        ButterKnife.bind(this, view);
        title.setText(R.string.songs_list_header);
        // Same button as the download button, here with the offline icon. Taps reach
        // mOnDownloadClickToolbar unless an earlier initPlaylists call on this instance set
        // mFavoritesPlaylists to true.
        downloadBtn.setImageResource(R.drawable.ic_offline_blue);
        downloadBtn.setVisibility(View.VISIBLE);

        mCallback = callback;
    }

    /**
     * for offline songs list
     */
    public void initOfflineSongs(View view, OnClickToolbar callback){
        ButterKnife.bind(this, view);
        title.setText(R.string.offline_songs_list_header);
        downloadBtn.setVisibility(View.GONE);

        mCallback = callback;
    }

    public void initAlbums(View view, OnClickToolbar callback){
        ButterKnife.bind(this, view);
        title.setText(R.string.albums_list_header);
        downloadBtn.setVisibility(View.GONE);

        mCallback = callback;
    }

    public void initArtists(View view, OnClickToolbar callback){
        ButterKnife.bind(this, view);
        title.setText(R.string.artists_list_header);
        downloadBtn.setVisibility(View.GONE);

        mCallback = callback;
    }

    /**
     *
     * @param isFav - признак того что это список избранных плейлистов
     */
    public void initPlaylists(View view, OnClickToolbar callback, boolean isFav){
        ButterKnife.bind(this, view);
        title.setText(R.string.playlists_list_header);

        // Stored so onDownloadClick can tell which listener the shared button serves; with isFav
        // true the button shows a plus icon.
        mFavoritesPlaylists = isFav;
        if (isFav) {
            downloadBtn.setImageResource(R.drawable.ic_plus_blue);
            downloadBtn.setVisibility(View.VISIBLE);
        } else {
            downloadBtn.setVisibility(View.GONE);
        }

        mCallback = callback;
    }

    /**
     * The title is the given tags string itself rather than a string resource.
     */
    public void initPlaylistsByTags(View view, String tags, OnClickToolbar callback){
        ButterKnife.bind(this, view);
        title.setText(tags);
        downloadBtn.setVisibility(View.GONE);

        mCallback = callback;
    }

    @OnClick(R.id.topbar_download_btn)
    public void onDownloadClick() {
        // In favorite-playlists mode with no add listener set, the tap falls through to the
        // download listener. If neither listener is set, the tap is ignored.
        if (mFavoritesPlaylists && mFavPlaylistClickCallback != null) {
            mFavPlaylistClickCallback.onAddPlaylistClick();
        } else if (mOnDownloadClickToolbar != null){
            mOnDownloadClickToolbar.onDownloadClick();
        }

    }

    @OnClick(R.id.topbar_back_btn)
    public void onBackClick() {
        // Needs an init method to have run and onDestroy not yet, otherwise mCallback is null.
        mCallback.onBackClick();
    }

    public void onDestroy(){
        // Clears the view and back-listener references so the toolbar no longer holds the screen's
        // views.
        backBtn = null;
        title = null;
        downloadBtn = null;
        mCallback = null;
    }

    public void setFavPlaylistClickCallback(OnFavPlaylistClickToolbar callback) {
        mFavPlaylistClickCallback = callback;
    }

    public void setOnDownloadClickToolbar(OnDownloadClickToolbar callback) {
        mOnDownloadClickToolbar = callback;
    }

}
