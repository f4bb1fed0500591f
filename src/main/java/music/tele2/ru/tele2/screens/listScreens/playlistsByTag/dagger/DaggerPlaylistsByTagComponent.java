/*
 * Builds the object graph for the tag screen from two inputs, an app-wide component and the
 * screen's module, and uses it to set the fragment's presenter. The builder requires both inputs
 * before build. initialize then chains providers so that the presenter gets schedulers from the
 * app component and its view and model from the module; the model in turn needs the app
 * component's TagsApi. The view, model and presenter providers are wrapped in DoubleCheck, so each
 * object is made once per component and shared, while the two app-component providers ask the app
 * component on every get.
 */
package music.tele2.ru.tele2.screens.listScreens.playlistsByTag.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.PlaylistsByTagFragment;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.PlaylistsByTagFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagModel;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagPresenter;
import music.tele2.ru.tele2.screens.listScreens.playlistsByTag.core.PlaylistsByTagView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerPlaylistsByTagComponent implements PlaylistsByTagComponent {
    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<PlaylistsByTagView> provideViewProvider;

    private Provider<TagsApi> tagsApiServiceProvider;

    private Provider<PlaylistsByTagModel> provideModelProvider;

    private Provider<PlaylistsByTagPresenter> providePresenterProvider;

    /**
     * Built last in initialize, because it needs the finished presenter provider.
     */
    private MembersInjector<PlaylistsByTagFragment> playlistsByTagFragmentMembersInjector;

    private DaggerPlaylistsByTagComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are assigned in dependency order: the model provider needs tagsApiServiceProvider,
     * and the presenter provider needs the schedulers, view and model providers, so each must
     * exist before the factory that takes it is created.
     */
    private void initialize(final Builder builder) {
        this.rxSchedulersProvider =
                new Factory<RxSchedulers>() {
                    // Captures the builder's app component when the component is built, so later
                    // calls on the builder do not affect this provider.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RxSchedulers get() {
                        // Throws NullPointerException with this message if the app component
                        // returns null schedulers; this provider does not cache the value.
                        return
                                Preconditions.checkNotNull(
                                        appComponent.rxSchedulers(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // On its first get this calls the module's provideView; later gets return that same view.
        this.provideViewProvider =
                DoubleCheck.provider(
                        PlaylistsByTagModule_ProvideViewFactory.create(builder.playlistsByTagModule));

        this.tagsApiServiceProvider =
                new Factory<TagsApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public TagsApi get() {
                        return
                                Preconditions.checkNotNull(
                                        appComponent.tagsApiService(),
                                        "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The model is created once, with the TagsApi fetched at that moment and the module's tag
        // code.
        this.provideModelProvider =
                DoubleCheck.provider(
                        PlaylistsByTagModule_ProvideModelFactory.create(
                                builder.playlistsByTagModule, tagsApiServiceProvider));

        // Because the view and model providers are memoized, the presenter gets the same view and
        // model instances as anything else in this component, and DoubleCheck builds the presenter
        // itself only once.
        this.providePresenterProvider =
                DoubleCheck.provider(
                        PlaylistsByTagModule_ProvidePresenterFactory.create(
                                builder.playlistsByTagModule,
                                rxSchedulersProvider,
                                provideViewProvider,
                                provideModelProvider));

        this.playlistsByTagFragmentMembersInjector =
                PlaylistsByTagFragment_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(PlaylistsByTagFragment fragment) {
        // Only the presenter field is set; a fragment injected twice by one component gets the
        // same presenter both times.
        playlistsByTagFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs; each setter rejects null at once, and build rejects any
     * input that was never set.
     */
    public static final class Builder {
        private PlaylistsByTagModule playlistsByTagModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public PlaylistsByTagComponent build() {
            // Checked here rather than in the constructor, so a missing module fails with a
            // readable message before any provider is created.
            if (playlistsByTagModule == null) {
                throw new IllegalStateException(
                        PlaylistsByTagModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPlaylistsByTagComponent(this);
        }

        public Builder playlistsByTagModule(PlaylistsByTagModule playlistsByTagModule) {
            this.playlistsByTagModule = Preconditions.checkNotNull(playlistsByTagModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
