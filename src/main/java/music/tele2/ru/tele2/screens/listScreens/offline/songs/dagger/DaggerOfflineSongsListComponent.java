/*
 * Builds the injection graph for the offline songs screen. The Builder collects the module and the
 * application component, initialize wires the providers, and inject hands the fragment to the
 * members injector, which sets its presenter. The view, model and presenter providers are wrapped
 * in DoubleCheck, so each is made once per component instance. Schedulers and the repository are
 * requested from AppComponent on every get.
 */
package music.tele2.ru.tele2.screens.listScreens.offline.songs.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.OfflineSongsListFragment;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.OfflineSongsListFragment_MembersInjector;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListModel;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListPresenter;
import music.tele2.ru.tele2.screens.listScreens.offline.songs.core.OfflineSongsListView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerOfflineSongsListComponent implements OfflineSongsListComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<OfflineSongsListView> provideViewProvider;

  private Provider<OfflineDbRepository> getOfflineDbRepositoryProvider;

  private Provider<OfflineSongsListModel> provideModelProvider;

  private Provider<OfflineSongsListPresenter> providePresenterProvider;

  private MembersInjector<OfflineSongsListFragment> offlineSongsListFragmentMembersInjector;

  private DaggerOfflineSongsListComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers must be created before anything that takes them: the repository before the model,
   * and schedulers, view and model before the presenter. Otherwise a factory would receive a null
   * provider, which its asserts catch only when assertions are enabled.
   */
  private void initialize(final Builder builder) {  
    // Holds the AppComponent captured at build time and asks it for schedulers on each get; a null
    // answer throws NullPointerException with the message below.
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {  
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The DoubleCheck wrapper caches the first view it returns.
    this.provideViewProvider = DoubleCheck.provider(OfflineSongsListModule_ProvideViewFactory.create(builder.offlineSongsListModule));
    this.getOfflineDbRepositoryProvider = new Factory<OfflineDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public OfflineDbRepository get() {
            return Preconditions.checkNotNull(
                    appComponent.getOfflineDbRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The model is built once from the first repository fetched and then reused.
    this.provideModelProvider = DoubleCheck.provider(OfflineSongsListModule_ProvideModelFactory.create(builder.offlineSongsListModule, getOfflineDbRepositoryProvider));
    // Caching the presenter means calling inject more than once on this component gives the
    // fragment the same presenter.
    this.providePresenterProvider = DoubleCheck.provider(OfflineSongsListModule_ProvidePresenterFactory.create(builder.offlineSongsListModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));
    this.offlineSongsListFragmentMembersInjector = OfflineSongsListFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(OfflineSongsListFragment favoritesOfflineSongsListFragment) {  
    offlineSongsListFragmentMembersInjector.injectMembers(favoritesOfflineSongsListFragment);
  }

  public static final class Builder {
    private OfflineSongsListModule offlineSongsListModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Fails with IllegalStateException naming whichever of the two dependencies was not set; the
     * module is checked first.
     */
    public OfflineSongsListComponent build() {  
      if (offlineSongsListModule == null) {
        throw new IllegalStateException(OfflineSongsListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOfflineSongsListComponent(this);
    }

    public Builder offlineSongsListModule(OfflineSongsListModule offlineSongsListModule) {  
      // Null is rejected here, so a missing module shows up at this call and not later in build.
      this.offlineSongsListModule = Preconditions.checkNotNull(offlineSongsListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
