/*
 * Supplies the artist page's view, model and presenter, each kept once per component under
 * ArtistScope.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistModel;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistPresenter;
import music.tele2.ru.tele2.screens.catalogPages.artistPage.core.ArtistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class ArtistModule {

    ArtistView view;

    /**
     * The view is held from construction, so each page needs its own module instance.
     */
    public ArtistModule(ArtistView view) {
        this.view = view;
    }

    @ArtistScope
    @Provides
    ArtistView provideView() {
        return this.view;
    }

    @ArtistScope
    @Provides
    ArtistPresenter providePresenter(RxSchedulers schedulers, ArtistView view, ArtistModel model) {

        // Each presenter gets a fresh CompositeDisposable, so it does not share disposables with
        // another presenter.
        CompositeDisposable disposables = new CompositeDisposable();

        return new ArtistPresenter(schedulers, model, view, disposables);
    }

    @ArtistScope
    @Provides
    ArtistModel provideModel(CatalogApi service) {
        return new ArtistModel(service);
    }
}
