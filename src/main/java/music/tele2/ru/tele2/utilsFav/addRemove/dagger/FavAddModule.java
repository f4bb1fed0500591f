/*
 * Supplies the view given at construction and builds the model, the presenter and FavUtil for the
 * component. All four bindings are FavAddScope, so each is made once per component.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;
import music.tele2.ru.tele2.utilsFav.FavUtil;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddModel;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddPresenter;
import music.tele2.ru.tele2.utilsFav.addRemove.core.FavAddView;

@Module
public class FavAddModule {

  /**
   * The module's only state: fixed at construction and returned unchanged by provideView.
   */
  private FavAddView view;

  public FavAddModule(FavAddView view) {
    this.view = view;
  }

  @Provides
  @FavAddScope
  FavAddView provideView(){
    return view;
  }

  @Provides
  @FavAddScope
  FavAddPresenter providePresenter(RxSchedulers schedulers, FavAddView view, FavAddModel model){
    // Each presenter gets a new CompositeDisposable; because of the scope, that means one per
    // component.
    CompositeDisposable subscriptions = new CompositeDisposable();
    return new FavAddPresenter(schedulers, model, view, subscriptions);
  }

  @Provides
  @FavAddScope
  FavAddModel provideModel(FavoritesDbRepository favoritesDbRepository, FavoritesApi favoritesApi){
    return new FavAddModel(favoritesDbRepository,favoritesApi);
  }

  @Provides
  @FavAddScope
  FavUtil provideFavUtil(){

    // Delegates to FavUtil.getInstance() instead of constructing a new object.
    return FavUtil.getInstance();
  }

}
