/*
 * Context menu dialog for one song, which can also be opened from a custom playlist. The starters
 * store the song, plus the playlist in the playlist case, as JSON arguments; getArgs restores them
 * and initViews fills the header. getElements passes both to ContextGenerator to pick the rows.
 * Handlers report statistics, act on the song and dismiss. Going to the album or the artist also
 * closes the player and any open queue dialog before opening the target page.
 */
package music.tele2.ru.tele2.screens.contextMenu.pageSong;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;

import butterknife.BindString;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.download.DownloadService;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.catalogPages.albumPage.AlbumFragment;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.ArtistFragment;
import music.tele2.ru.tele2.screens.contextMenu.ContextDialog;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElementTypes;
import music.tele2.ru.tele2.screens.contextMenu.util.ContextGenerator;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.playerQueue.PlayerQueueDialog;
import music.tele2.ru.tele2.screens.playlistCreate.choosePlaylist.PlaylistChooseDialog;
import music.tele2.ru.tele2.statistic.StatsSender;
import music.tele2.ru.tele2.utils.ImageResizer;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

public class ContextSongDialog extends ContextDialog {
	public static final String TAG = ContextSongDialog.class.getName();
	public static final String KEY_CUSTOM_PLAYLIST = "key_custom_playlist";

	private Song song;
	private Playlist playlist;


	@BindString(R.string.context_song_title)
	protected String textTopTitle;

	/**
	 * Only this starter sets KEY_CUSTOM_PLAYLIST, so playlist is non-null only for menus opened
	 * from a playlist.
	 */
	public static void startFromPlaylist(CoreActivity coreActivity, Song song, Playlist customPlaylist) {
		ContextSongDialog contextSongFragment = new ContextSongDialog();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_CUSTOM_PLAYLIST, new Gson().toJson(customPlaylist));
		bundle.putString("song", new Gson().toJson(song));
		contextSongFragment.setArguments(bundle);
		contextSongFragment.show(coreActivity.getSupportFragmentManager(), TAG);
	}

	public static void start(CoreActivity coreActivity, Song song) {
		ContextSongDialog contextSongFragment = new ContextSongDialog();
		Bundle bundle = new Bundle();
		bundle.putString("song", new Gson().toJson(song));
		contextSongFragment.setArguments(bundle);
		contextSongFragment.show(coreActivity.getSupportFragmentManager(), TAG);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StatsSender.sendSimpleUI("Page More");
	}

	@Override
	public void getArgs() {
		// Each value is restored on its own; a missing or empty entry leaves its field null, which
		// initViews tolerates for song.
		if (getArguments() != null) {
			String songString = getArguments().getString("song");
			if (!TextUtils.isEmpty(songString))
				song = new Gson().fromJson(songString, Song.class);

			String customPlaylistText = getArguments().getString(KEY_CUSTOM_PLAYLIST);
			if (!TextUtils.isEmpty(customPlaylistText)) {
				playlist = new Gson().fromJson(customPlaylistText, Playlist.class);
			}
		}
	}

	@Override
	public void initViews() {
		if (song != null) {
			mTitle.setText(song.getTitle());
			mSubtitle.setText(song.getArtist());

			// Loads a square, center-cropped cover from the resized image URL, with the medium
			// placeholder shown while loading and on error.
			Glide.with(this).load(ImageResizer.resize(song.getImg(), "300x300_cr")).placeholder(R.drawable.ic_placeholder_medium).error(R.drawable.ic_placeholder_medium).centerCrop().into(mImage);

			// context_song_title takes a single argument, the release year.
			String titleTop = String.format(textTopTitle, song.getReleaseYear());
			mTitleTop.setText(titleTop);
		}
	}

	@Override
	protected ArrayList<ContextElement> getElements(ContextGenerator contextGenerator) {
		return contextGenerator.generateSongElements(song, playlist);
	}

	@Override
	public void clickGoToAlbum() {
		// The activity is taken before dismiss so the later steps don't depend on this dialog
		// still being attached.
		CoreActivity coreActivity = (CoreActivity) getActivity();

		//1 close menu
		closeQueueIfOpened();
		dismiss();
		closePlayer(coreActivity);

		//2. open album page
		AlbumFragment.start(coreActivity, song.getReleaseId());

	}

	@Override
	public void clickAddToFavorites() {
		StatsSender.sendOfflineFavLogic("AddToFavourites", "Song", "ContextMenu");
		toggleFavorites(ContextElementTypes.TYPE_ADD_FAV);
	}

	@Override
	public void clickRemoveFromFavorites() {
		StatsSender.sendOfflineFavLogic("RemoveFromFavourites", "Song", "ContextMenu");
		toggleFavorites(ContextElementTypes.TYPE_REMOVE_FAV);
	}

	@Override
	public void clickAddToPlaylist() {
		StatsSender.sendAddToPlaylistLogic("AddToPlaylist", "Song");
		PlaylistChooseDialog.start((CoreActivity) getActivity(), song);
		dismiss();
	}

	@Override
	public void clickRemoveFromPlaylist() {
		// Removes the song from the playlist this menu was opened from, then closes the menu.
		FavAddUtil.getInstance().remove(song, playlist);
		dismiss();
	}

	@Override
	public void clickDownload() {
		StatsSender.sendOfflineFavLogic("AddToOffline", "Song", "ContextMenu");
		DownloadService.getInstance().startDownload(song);
		dismiss();
	}

	@Override
	public void clickRemoveFromDownload() {
		StatsSender.sendOfflineFavLogic("RemoveFromOffline", "Song", "ContextMenu");
		DownloadService.getInstance().removeDownload(song);
		dismiss();
	}

	/**
	 * Tapping the subtitle, which shows the artist, opens the artist page. Unlike going to the
	 * album, the queue is only closed inside closePlayer, after this dialog is dismissed.
	 */
	@OnClick(R.id.text_subtitle)
	public void clickOpenArtist() {
		CoreActivity coreActivity = (CoreActivity) getActivity();

		//1 close menu
		dismiss();
		closePlayer(coreActivity);

		//2. open artist page
		ArtistFragment.start(coreActivity, song.getArtistid());

	}

	@Override
	public void clickShare() {
	}

	/**
	 * Add and remove share one FavAddUtil toggle on the song; the dialog then closes.
	 */
	private void toggleFavorites(@ContextElementTypes int type) {
		FavAddUtil.getInstance().toggle(song);

		dismiss();
	}

	/**
	 * Closes the queue dialog if one is present. When a queue was found, closePlayer receives 500;
	 * otherwise the no-argument overload runs. For example, an open queue leads to
	 * closePlayer(500), and no queue leads to closePlayer().
	 */
	private void closePlayer(CoreActivity coreActivity) {
		if (closeQueueIfOpened()) {
			coreActivity.closePlayer(500);
		} else {
			coreActivity.closePlayer();
		}
	}

	/**
	 * Looks up the queue dialog by PlayerQueueDialog.TAG and dismisses it. Returns true only when
	 * it was found, and false when this dialog has no activity.
	 */
	private boolean closeQueueIfOpened() {
		if (getActivity() != null) {
			DialogFragment dialogFragment = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(PlayerQueueDialog.TAG);
			if (dialogFragment != null) {
				dialogFragment.dismiss();
				return true;
			}
		}
		return false;
	}
}
