/*
 * Supplies the playlists for one tag to the shared pagination base, by asking TagsApi for that
 * tag's playlists.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core;

import android.support.v7.widget.RecyclerView;

import io.reactivex.Observable;

import java.util.List;

import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.models.Playlist;
import music.tele2.ru.tele2.models.tags.PlaylistsByTagResponse;
import music.tele2.ru.tele2.utils.pagination.BasePaginationModel;

public class PlaylistsByTagModel extends BasePaginationModel<Playlist> {
    private TagsApi tagsApi;
    private String tagCode;

    public PlaylistsByTagModel(TagsApi tagsApi, String tagCode) {
        this.tagsApi = tagsApi;
        this.tagCode = tagCode;
    }

    @Override
    public Observable<List<Playlist>> getItems(RecyclerView recyclerView) {
        // Each call makes the same request for the stored tag code and maps the response to its
        // result list, so every page sees the same items.
        return tagsApi.getPlaylistsByTag(tagCode).map(PlaylistsByTagResponse::getResult);
    }
}
