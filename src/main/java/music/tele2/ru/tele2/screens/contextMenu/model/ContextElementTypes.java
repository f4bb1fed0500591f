/*
 * Integer codes for the menu actions. The source-only IntDef lets lint check annotated ints, but
 * nothing is enforced at runtime. The codes must stay distinct because rows are matched by type;
 * note that SHARE is 7 while REMOVE_OFFLINE is 8.
 */
package music.tele2.ru.tele2.screens.contextMenu.model;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({ContextElementTypes.TYPE_GO_ALBUM,
		ContextElementTypes.TYPE_ADD_FAV,
		ContextElementTypes.TYPE_REMOVE_FAV,
		ContextElementTypes.TYPE_ADD_TO_PLAYLIST,
		ContextElementTypes.TYPE_REMOVE_FROM_PLAYLIST,
		ContextElementTypes.TYPE_LISTEN_OFFLINE,
		ContextElementTypes.TYPE_REMOVE_OFFLINE,
		ContextElementTypes.TYPE_SHARE
})
public @interface ContextElementTypes {

	int TYPE_GO_ALBUM = 1;
	int TYPE_ADD_FAV = 2;
	int TYPE_REMOVE_FAV = 3;
	int TYPE_ADD_TO_PLAYLIST = 4;
	int TYPE_REMOVE_FROM_PLAYLIST = 5;
	int TYPE_LISTEN_OFFLINE = 6;
	int TYPE_SHARE = 7;
	int TYPE_REMOVE_OFFLINE = 8;

}
