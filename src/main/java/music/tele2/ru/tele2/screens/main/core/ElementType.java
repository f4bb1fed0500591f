/*
 * Source-only integer constants 1 to 4 for the music, favorites, search and profile element types.
 */
package music.tele2.ru.tele2.screens.main.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ElementType {
    int TYPE_MUSIC = 1;
    int TYPE_FAV = 2;
    int TYPE_SEARCH = 3;
    int TYPE_PROFILE = 4;
}
