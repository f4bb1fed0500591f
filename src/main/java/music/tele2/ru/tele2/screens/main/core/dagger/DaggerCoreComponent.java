/*
 * Implements CoreComponent by building a set of providers once at construction and passing them to
 * CoreActivity_MembersInjector. The Builder collects a CoreModule and an AppComponent, supplies a
 * default module, and rejects a missing AppComponent. The constructor then runs initialize, and
 * each inject call reuses the same injector. The fragment providers are wrapped in DoubleCheck, so
 * one component hands the same fragment instances to every activity it injects. The sync manager,
 * by contrast, is fetched from AppComponent on every request.
 */
package music.tele2.ru.tele2.screens.main.core.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;
import music.tele2.ru.tele2.screens.main.core.CoreActivity;
import music.tele2.ru.tele2.screens.main.core.CoreActivity_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;
import music.tele2.ru.tele2.screens.profile.ProfileFragment;
import music.tele2.ru.tele2.screens.search.SearchFragment;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;

public final class DaggerCoreComponent implements CoreComponent {
  private Provider<MusicFragment> provideMusicFragmentProvider;

  private Provider<FavoritesFragment> provideFavoritesFragmentProvider;

  private Provider<SearchFragment> provideSearchFragmentProvider;

  private Provider<ProfileFragment> provideProfileFragmentProvider;

  private Provider<UserInfoSyncManager> getUserInfoSyncManagerProvider;

  private MembersInjector<CoreActivity> coreActivityMembersInjector;

  private DaggerCoreComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value the factory returns. MusicFragment is therefore
    // constructed at most once per component, on first use rather than here.
    this.provideMusicFragmentProvider =
        DoubleCheck.provider(CoreModule_ProvideMusicFragmentFactory.create(builder.coreModule));

    this.provideFavoritesFragmentProvider =
        DoubleCheck.provider(CoreModule_ProvideFavoritesFragmentFactory.create(builder.coreModule));

    this.provideSearchFragmentProvider =
        DoubleCheck.provider(CoreModule_ProvideSearchFragmentFactory.create(builder.coreModule));

    this.provideProfileFragmentProvider =
        DoubleCheck.provider(CoreModule_ProvideProfileFragmentFactory.create(builder.coreModule));

    // This provider is not cached. Each get asks the AppComponent again and turns a null result
    // into a NullPointerException.
    this.getUserInfoSyncManagerProvider = new Factory<UserInfoSyncManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserInfoSyncManager get() {
        return Preconditions.checkNotNull(
            appComponent.getUserInfoSyncManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This is assigned last because it takes every provider set above; building it earlier would
    // pass nulls.
    this.coreActivityMembersInjector =
        CoreActivity_MembersInjector.create(
            provideMusicFragmentProvider,
            provideFavoritesFragmentProvider,
            provideSearchFragmentProvider,
            provideProfileFragmentProvider,
            getUserInfoSyncManagerProvider);
  }

  @Override
  public void inject(CoreActivity activity) {
    coreActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CoreModule coreModule;

    private AppComponent appComponent;

    private Builder() {}

    public CoreComponent build() {
      // A missing module is replaced by a new CoreModule, since its constructor takes no
      // arguments.
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      // AppComponent has no default, so build throws unless appComponent was called first.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoreComponent(this);
    }

    public Builder coreModule(CoreModule coreModule) {
      // Null is rejected here, so a null coreModule in build only means this setter was never
      // called.
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
