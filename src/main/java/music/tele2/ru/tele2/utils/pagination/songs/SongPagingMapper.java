/*
 * Function that turns a SongPaging request, made of an offset and a full-load flag, into an
 * Observable of the next song list. SongPagination passes it to switchMap.
 */
package music.tele2.ru.tele2.utils.pagination.songs;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import music.tele2.ru.tele2.models.Song;

public interface SongPagingMapper extends Function<SongPaging, Observable<List<Song>>> {

}
