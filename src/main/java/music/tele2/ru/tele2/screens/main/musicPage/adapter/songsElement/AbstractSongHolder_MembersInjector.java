/*
 * Dagger members injector for AbstractSongHolder. It stores a presenter provider and, for each
 * instance it is given, sets that holder's presenter through the base holder's injector.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.songsElement;

import dagger.MembersInjector;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.main.musicPage.adapter.CatalogBaseHolder_MembersInjector;
import music.tele2.ru.tele2.utils.mvp.BasePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbstractSongHolder_MembersInjector<T extends BasePresenter> implements MembersInjector<AbstractSongHolder<T>> {
  // Asked for a presenter each time injection runs.
  private final Provider<T> presenterProvider;

  public AbstractSongHolder_MembersInjector(Provider<T> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<AbstractSongHolder<T>> create(Provider<T> presenterProvider) {  
      return new AbstractSongHolder_MembersInjector<T>(presenterProvider);
  }

  @Override
  public void injectMembers(AbstractSongHolder<T> instance) {
    // Rejects a null holder before the base injector would touch it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is the only member injected, so the work goes to the base holder's static
    // helper.
    CatalogBaseHolder_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
