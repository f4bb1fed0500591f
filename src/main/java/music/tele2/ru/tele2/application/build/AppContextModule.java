/*
 * Module that hands out the Context passed to its constructor. The component builder refuses to
 * build without it.
 */
package music.tele2.ru.tele2.application.build;

import android.content.Context;

import dagger.Provides;

@dagger.Module
public class AppContextModule {

    private final Context context;


    public AppContextModule(Context aContext) {
        context = aContext;
    }

    @Provides
    Context provideAppContext() {
        return context;
    }
}
