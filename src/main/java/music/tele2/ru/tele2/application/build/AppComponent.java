/*
 * Declares the application-wide Dagger component. Its module list supplies the bindings, and each
 * method is an entry point through which the rest of the app fetches the context, schedulers, REST
 * API services, preferences, database repositories and the user-info sync manager.
 * DaggerAppComponent implements it.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import dagger.Component;

import music.tele2.ru.tele2.api.AuthApi;
import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.api.ProfileApi;
import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.StreamApi;
import music.tele2.ru.tele2.api.SubscriptionApi;
import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesCountDbRepository;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.db.offline.repository.OfflineDbRepository;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.syncManagers.UserInfoSyncManager;
import music.tele2.ru.tele2.utils.prefs.Preferences;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

/**
 * Every type returned below must be provided by one of these seven modules. The generated builder
 * requires AppContextModule and creates the other six itself when they are not set.
 */
@Component(modules = {
        NetworkModule.class,
        AppContextModule.class,
        RxModule.class,
        ApiServiceModule.class,
        PreferencesModule.class,
        DbModule.class,
        SyncModule.class
})
public interface AppComponent {

    Context getAppContext();

    RxSchedulers rxSchedulers();

    AuthApi apiService();

    CatalogApi catalogApiService();

    SearchApi searchApiService();

    TagsApi tagsApiService();

    ProfileApi profileApiService();

    FavoritesApi favoritesApiService();

    StreamApi streamApiService();

    SubscriptionApi subscriptionApiService();

    Preferences getPreferences();

    SearchDbRepository getSearchRepository();

    FavoritesDbRepository getFavoritesRepository();

    FavoritesCountDbRepository getFavoritesCountRepository();

    OfflineDbRepository getOfflineDbRepository();

    // In DaggerAppComponent this binding depends on the ProfileApi and RxSchedulers bindings.
    UserInfoSyncManager getUserInfoSyncManager();
}
