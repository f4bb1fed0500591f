/*
 * Callback through which a header row asks its owner to start playback.
 */
package music.tele2.ru.tele2.screens.catalogPages.main;

public interface CatalogHeaderClickListener {
    void onHeaderClicked(HeaderPlayingHolder headerPlayingChanger);
}
