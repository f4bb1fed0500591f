/*
 * Supplies the create-playlist screen's view, model and presenter. The view is handed in through
 * the constructor, the model is built from the favorites API and the database repository, and the
 * presenter joins schedulers, model and view.
 */
package music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.dagger;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import music.tele2.ru.tele2.api.FavoritesApi;
import music.tele2.ru.tele2.db.favorites.repository.FavoritesDbRepository;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistModel;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistPresenter;
import music.tele2.ru.tele2.screens.playlistCreate.createPlaylist.core.CreatePlaylistView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@dagger.Module
public class CreatePlaylistModule {

	private CreatePlaylistView view;

	public CreatePlaylistModule(CreatePlaylistView view) {
		this.view = view;
	}

	@Provides
	@CreatePlaylistScope
	CreatePlaylistView provideView() {
		return this.view;
	}

	@Provides
	@CreatePlaylistScope
	CreatePlaylistPresenter providePresenter(RxSchedulers schedulers, CreatePlaylistView view, CreatePlaylistModel model) {
		// A fresh CompositeDisposable per presenter; because the presenter is scoped, each
		// component holds one presenter and one set of subscriptions.
		CompositeDisposable subscriptions = new CompositeDisposable();
		return new CreatePlaylistPresenter(schedulers, model, view, subscriptions);
	}

	@Provides
	@CreatePlaylistScope
	CreatePlaylistModel provideModel(FavoritesApi api, FavoritesDbRepository repository) {
		return new CreatePlaylistModel(api, repository);
	}
}
