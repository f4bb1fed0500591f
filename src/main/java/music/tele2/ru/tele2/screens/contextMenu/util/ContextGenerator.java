/*
 * Builds the ordered context-menu entries for a song or an album, each holding an icon resource, a
 * localized label and an integer type code that identifies the action. Both list builders share
 * generateFavElement for the favourite toggle. Favourite state comes from the FavUtil singleton
 * and offline state from the DownloadSet singleton. Offline state decides between listen offline
 * (type 6) and remove offline (type 8).
 */
package music.tele2.ru.tele2.screens.contextMenu.util;

import android.text.TextUtils;

import java.util.ArrayList;

import music.tele2.ru.tele2.R;
import music.tele2.ru.tele2.application.App;
import music.tele2.ru.tele2.download.DownloadSet;
import music.tele2.ru.tele2.models.Album;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.Song;
import music.tele2.ru.tele2.screens.contextMenu.model.ContextElement;
import music.tele2.ru.tele2.utilsFav.FavUtil;

public class ContextGenerator {

	/**
	 * Produces three to five entries in this order: go to album (1), favourite (2 or 3), add to
	 * playlist (4), offline (6 or 8), remove from playlist (5). For example, a song with a release
	 * id, not downloaded, opened outside a custom playlist gives types 1, 2 or 3, 4, 6.
	 */
	public ArrayList<ContextElement> generateSongElements(Song song, Playlist customPlaylist) {
		ArrayList<ContextElement> list = new ArrayList<>();
		ContextElement item = new ContextElement();
		if (!TextUtils.isEmpty(song.getReleaseId())) {
			// The album entry gets -1 instead of a drawable resource.
			item.image = -1;
			item.name = App.getAppString(R.string.context_go_album);
			item.type = 1;
			list.add(item);
		}
		// Reassigning item is harmless because the first object was either added or never used.
		item = generateFavElement(FavUtil.getInstance().isInFav(song));
		list.add(item);
		item = new ContextElement();
		item.image = R.drawable.context_add_to_playlist;
		item.name = App.getAppString(R.string.context_add_to_playlist);
		item.type = 4;
		list.add(item);

		if (!DownloadSet.getInstance().isDownloaded(song)) {
			item = new ContextElement();
			item.image = R.drawable.context_offline;
			item.name = App.getAppString(R.string.context_listen_offline);
			item.type = 6;
			list.add(item);
		} else {
			item = new ContextElement();
			item.image = R.drawable.context_offline;
			item.name = App.getAppString(R.string.context_remove_offline);
			item.type = 8;
			list.add(item);
		}

		if (customPlaylist != null) {
			item = new ContextElement();
			item.image = R.drawable.context_delete;
			item.name = App.getAppString(R.string.context_remove_from_playlist);
			item.type = 5;
			list.add(item);
		}
		return list;
	}

	public ArrayList<ContextElement> generateAlbumElements(Album album) {
		ArrayList<ContextElement> list = new ArrayList<>();
		ContextElement item;

		item = generateFavElement(FavUtil.getInstance().isInFav(album));
		list.add(item);
		item = new ContextElement();
		item.image = R.drawable.context_add_to_playlist;
		item.name = App.getAppString(R.string.context_add_to_playlist);
		item.type = 4;
		list.add(item);

		// A null song list counts as not downloaded, so listen offline is offered.
		if (album.getSongList() != null && DownloadSet.getInstance().isDownloaded(album.getSongList())) {
			item = new ContextElement();
			item.image = R.drawable.context_offline;
			item.name = App.getAppString(R.string.context_remove_offline);
			item.type = 8;
			list.add(item);
		} else {
			item = new ContextElement();
			item.image = R.drawable.context_offline;
			item.name = App.getAppString(R.string.context_listen_offline);
			item.type = 6;
			list.add(item);
		}

		return list;
	}

	/**
	 * False gives the add entry (type 2) and true gives the remove entry (type 3).
	 */
	public ContextElement generateFavElement(boolean inFavorite) {
		ContextElement item;
		if (!inFavorite) {
			item = new ContextElement();
			item.image = R.drawable.ic_mini_player_add_to_fav;
			item.name = App.getAppString(R.string.context_add_fav);
			item.type = 2;
		} else {
			item = new ContextElement();
			item.image = R.drawable.ic_mini_player_remove_fav;
			item.name = App.getAppString(R.string.context_remove_fav);
			item.type = 3;
		}
		return item;
	}
}
