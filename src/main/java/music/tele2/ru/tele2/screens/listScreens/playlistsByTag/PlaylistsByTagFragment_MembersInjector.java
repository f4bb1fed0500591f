/*
 * Hands the tag screen its presenter: injectMembers writes whatever presenterProvider returns into
 * the fragment's presenter field.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagPresenter;

public final class PlaylistsByTagFragment_MembersInjector
        implements MembersInjector<PlaylistsByTagFragment> {
    private final Provider<PlaylistsByTagPresenter> presenterProvider;

    public PlaylistsByTagFragment_MembersInjector(Provider<PlaylistsByTagPresenter> presenterProvider) {
        // Java asserts only run when assertions are enabled, so a null provider may be stored and
        // fail later.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PlaylistsByTagFragment> create(Provider<PlaylistsByTagPresenter> presenterProvider) {
        return new PlaylistsByTagFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(PlaylistsByTagFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again; the component wraps this provider in
        // DoubleCheck, so repeated injections get the same presenter.
        instance.presenter = presenterProvider.get();
    }
}
