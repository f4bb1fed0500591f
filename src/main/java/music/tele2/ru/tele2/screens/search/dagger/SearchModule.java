/*
 * Dagger module that binds the search screen's model, view and presenter. The caller passes in the
 * view instance. The model and presenter are built from API, database and scheduler bindings
 * supplied elsewhere in the graph.
 */
package music.tele2.ru.tele2.screens.search.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.screens.search.core.SearchModel;
import music.tele2.ru.tele2.screens.search.core.SearchPresenter;
import music.tele2.ru.tele2.screens.search.core.SearchView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class SearchModule {

  SearchView view;

  public SearchModule(SearchView view) {
    this.view = view;
  }

  @Provides
  SearchModel provideModel(
          SearchApi api,
          TagsApi tagsApi,
          SearchDbRepository searchDbRepository) {
    return new SearchModel(api, tagsApi, searchDbRepository);
  }

  @Provides
  SearchView provideView() {
    return view;
  }

  @Provides
  SearchPresenter providePresenter(
          RxSchedulers schedulers,
          SearchView view,
          SearchModel model) {
    // A new CompositeDisposable is made on every call, so each presenter owns its own subscription
    // set.
    CompositeDisposable subscriptions = new CompositeDisposable();
    return new SearchPresenter(schedulers, model, view, subscriptions);
  }
}
