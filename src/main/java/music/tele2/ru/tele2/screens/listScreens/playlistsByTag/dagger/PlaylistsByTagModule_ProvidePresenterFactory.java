/*
 * Dagger factory for the tag screen's presenter. It holds the module and three providers, and on
 * each get it fetches the schedulers, view and model and passes them to providePresenter. get
 * passes them in the order schedulers, view, model, which matches providePresenter's parameters,
 * and the module then hands them on to the presenter constructor as schedulers, model, view.
 * Nothing is cached here, so each get builds a new presenter unless the caller wraps this factory,
 * as the component does with DoubleCheck.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagModel;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagPresenter;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class PlaylistsByTagModule_ProvidePresenterFactory
        implements Factory<PlaylistsByTagPresenter> {
    private final PlaylistsByTagModule module;

    private final Provider<RxSchedulers> schedulersProvider;

    private final Provider<PlaylistsByTagView> viewProvider;

    private final Provider<PlaylistsByTagModel> modelProvider;

    public PlaylistsByTagModule_ProvidePresenterFactory(
            PlaylistsByTagModule module,
            Provider<RxSchedulers> schedulersProvider,
            Provider<PlaylistsByTagView> viewProvider,
            Provider<PlaylistsByTagModel> modelProvider) {
        // Java asserts only run when assertions are enabled; with them off, a null argument is
        // kept and fails later in get.
        assert module != null;
        this.module = module;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PlaylistsByTagPresenter get() {
        // Arguments are evaluated left to right, so schedulers are fetched first, then the view,
        // then the model; if the model provider throws, the first two have already been fetched. A
        // null presenter raises NullPointerException with the message.
        return
                Preconditions.checkNotNull(
                        module.providePresenter(
                                schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the component, taking the same arguments in the same order as the
     * constructor.
     */
    public static Factory<PlaylistsByTagPresenter> create(
            PlaylistsByTagModule module,
            Provider<RxSchedulers> schedulersProvider,
            Provider<PlaylistsByTagView> viewProvider,
            Provider<PlaylistsByTagModel> modelProvider) {
        return new PlaylistsByTagModule_ProvidePresenterFactory(
                module, schedulersProvider, viewProvider, modelProvider);
    }
}
