/*
 * Builds the playlist screen's object graph: a Builder collects a PlaylistModule and an
 * AppComponent, and initialize turns them into a chain of providers. The scheduler and catalog API
 * come from the AppComponent through small factories that reject null. The model, view and
 * presenter come from the module, and each is wrapped in DoubleCheck, so one component hands out
 * at most one instance of each. inject passes a PlaylistFragment to a members injector fed by the
 * presenter provider, so the presenter is created on its first get, not in initialize.
 */
package music.tele2.ru.tele2.screens.catalogPages.playlistPage.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.PlaylistFragment;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.PlaylistFragment_MembersInjector;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistModel;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.playlistPage.core.PlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@SuppressWarnings("unchecked")
public final class DaggerPlaylistComponent implements PlaylistComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;
  private Provider<CatalogApi> catalogApiServiceProvider;
  /**
   * These three providers are DoubleCheck-wrapped, so repeated get calls on one component return
   * the same object.
   */
  private Provider<PlaylistModel> provideModelProvider;
  private Provider<PlaylistView> provideViewProvider;
  private Provider<PlaylistPresenter> providePresenterProvider;
  private MembersInjector<PlaylistFragment> playlistFragmentMembersInjector;

  /**
   * Only Builder.build reaches this, after both of its inputs have been checked as set.
   */
  private DaggerPlaylistComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each provider is assigned before it is passed to another. For example, the
   * presenter factory receives the three providers assigned above it, so moving that line up would
   * hand it null fields.
   */
  private void initialize(final Builder builder) {  
    this.rxSchedulersProvider = new Factory<RxSchedulers>(){
      // The AppComponent is captured when the factory is made, and get asks it again on every call
      // without caching.
      private final AppComponent appComponent = builder.appComponent;

      @Override public RxSchedulers get() {  
        // A null from the AppComponent throws NullPointerException with this message.
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };this.catalogApiServiceProvider = new Factory<CatalogApi>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override public CatalogApi get() {  
        return Preconditions.checkNotNull(
            appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };this.provideModelProvider = DoubleCheck.provider(PlaylistModule_ProvideModelFactory.create(builder.playlistModule, catalogApiServiceProvider));
    this.provideViewProvider = DoubleCheck.provider(PlaylistModule_ProvideViewFactory.create(builder.playlistModule));
    this.providePresenterProvider = DoubleCheck.provider(PlaylistModule_ProvidePresenterFactory.create(builder.playlistModule, rxSchedulersProvider, provideModelProvider, provideViewProvider));
    // The injector holds the presenter provider, not a presenter, so nothing is built until it
    // asks for one.
    this.playlistFragmentMembersInjector = PlaylistFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(PlaylistFragment fragment) {  
    playlistFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PlaylistModule playlistModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Both inputs are required; a missing one throws IllegalStateException naming its type.
     */
    public PlaylistComponent build() {  
      if (playlistModule == null) {
        throw new IllegalStateException(PlaylistModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPlaylistComponent(this);
    }
  
    public Builder playlistModule(PlaylistModule playlistModule) {  
      // A null is rejected here, when it is passed, rather than later in build; calling the setter
      // again replaces the earlier module.
      this.playlistModule = Preconditions.checkNotNull(playlistModule);
      return this;
    }
  
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
