/*
 * Fills CoreActivity's injected fields from five providers. injectMembers wraps each of the four
 * fragment providers in DoubleCheck.lazy, so a fragment is created on its first get() and cached
 * in that Lazy, while the UserInfoSyncManager is fetched immediately. The static inject methods
 * each set one field with the same rules, for callers that inject fields one at a time.
 */
package music.tele2.ru.tele2.screens.main.core;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.favorites.FavoritesFragment;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;
import music.tele2.ru.tele2.screens.profile.ProfileFragment;
import music.tele2.ru.tele2.screens.search.SearchFragment;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;

public final class CoreActivity_MembersInjector
    implements MembersInjector<CoreActivity> {
  private final Provider<MusicFragment> musicFragmentLazyProvider;

  private final Provider<FavoritesFragment> favoritesFragmentLazyProvider;

  private final Provider<SearchFragment> searchFragmentLazyProvider;

  private final Provider<ProfileFragment> profileFragmentLazyProvider;

  private final Provider<UserInfoSyncManager> mUserSyncManagerProvider;

  public CoreActivity_MembersInjector(
      Provider<MusicFragment> musicFragmentLazyProvider,
      Provider<FavoritesFragment> favoritesFragmentLazyProvider,
      Provider<SearchFragment> searchFragmentLazyProvider,
      Provider<ProfileFragment> profileFragmentLazyProvider,
      Provider<UserInfoSyncManager> mUserSyncManagerProvider) {
    // Asserts only run with Java assertions enabled. With them off, a null provider is stored and
    // fails later, at injection or get().
    assert musicFragmentLazyProvider != null;
    this.musicFragmentLazyProvider = musicFragmentLazyProvider;
    assert favoritesFragmentLazyProvider != null;
    this.favoritesFragmentLazyProvider = favoritesFragmentLazyProvider;
    assert searchFragmentLazyProvider != null;
    this.searchFragmentLazyProvider = searchFragmentLazyProvider;
    assert profileFragmentLazyProvider != null;
    this.profileFragmentLazyProvider = profileFragmentLazyProvider;
    assert mUserSyncManagerProvider != null;
    this.mUserSyncManagerProvider = mUserSyncManagerProvider;
  }

  public static MembersInjector<CoreActivity> create(
      Provider<MusicFragment> musicFragmentLazyProvider,
      Provider<FavoritesFragment> favoritesFragmentLazyProvider,
      Provider<SearchFragment> searchFragmentLazyProvider,
      Provider<ProfileFragment> profileFragmentLazyProvider,
      Provider<UserInfoSyncManager> mUserSyncManagerProvider) {
    return new CoreActivity_MembersInjector(
        musicFragmentLazyProvider,
        favoritesFragmentLazyProvider,
        searchFragmentLazyProvider,
        profileFragmentLazyProvider,
        mUserSyncManagerProvider);
  }

  @Override
  public void injectMembers(CoreActivity instance) {
    // Fails fast with a NullPointerException on a null activity, before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call builds new Lazy wrappers. Injecting the same activity twice discards the
    // previously cached fragments, and the next get() on each field asks its provider again.
    instance.musicFragmentLazy = DoubleCheck.lazy(musicFragmentLazyProvider);
    instance.favoritesFragmentLazy = DoubleCheck.lazy(favoritesFragmentLazyProvider);
    instance.searchFragmentLazy = DoubleCheck.lazy(searchFragmentLazyProvider);
    instance.profileFragmentLazy = DoubleCheck.lazy(profileFragmentLazyProvider);
    // Resolved now rather than lazily, so the manager is set as soon as injection returns and any
    // provider failure surfaces during injection.
    instance.mUserSyncManager = mUserSyncManagerProvider.get();
  }

  public static void injectMusicFragmentLazy(
      CoreActivity instance, Provider<MusicFragment> musicFragmentLazyProvider) {
    // Uses the same wrapping as injectMembers: the Lazy caches the first fragment it gets from the
    // provider.
    instance.musicFragmentLazy = DoubleCheck.lazy(musicFragmentLazyProvider);
  }

  public static void injectFavoritesFragmentLazy(
      CoreActivity instance, Provider<FavoritesFragment> favoritesFragmentLazyProvider) {
    instance.favoritesFragmentLazy = DoubleCheck.lazy(favoritesFragmentLazyProvider);
  }

  public static void injectSearchFragmentLazy(
      CoreActivity instance, Provider<SearchFragment> searchFragmentLazyProvider) {
    instance.searchFragmentLazy = DoubleCheck.lazy(searchFragmentLazyProvider);
  }

  public static void injectProfileFragmentLazy(
      CoreActivity instance, Provider<ProfileFragment> profileFragmentLazyProvider) {
    instance.profileFragmentLazy = DoubleCheck.lazy(profileFragmentLazyProvider);
  }

  public static void injectMUserSyncManager(
      CoreActivity instance, Provider<UserInfoSyncManager> mUserSyncManagerProvider) {
    // Eager, like injectMembers: each invocation makes one provider call.
    instance.mUserSyncManager = mUserSyncManagerProvider.get();
  }
}
