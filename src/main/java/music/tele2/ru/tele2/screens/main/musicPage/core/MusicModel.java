/*
 * Wraps the catalog API so the music screen's presenter can fetch the main page block as an RxJava
 * Observable.
 */
package music.tele2.ru.tele2.screens.main.musicPage.core;

import io.reactivex.Observable;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.models.mainPage.MainBlockResponse;
import music.tele2.ru.tele2.utils.mvp.BaseModel;

public class MusicModel extends BaseModel {

    private CatalogApi api;

    public MusicModel(CatalogApi api) {
        this.api = api;
    }

    /**
     * Returns the API's Observable unchanged, so the caller chooses the threading and owns the
     * subscription.
     */
    Observable<MainBlockResponse>  getMainBlock() {
        return api.getMainBlock();
    }


}
