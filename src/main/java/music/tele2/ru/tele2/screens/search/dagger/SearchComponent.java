/*
 * Dagger component for the search screen that combines AppComponent's bindings with SearchModule
 * to fill a SearchFragment's fields.
 */
package music.tele2.ru.tele2.screens.search.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.search.SearchFragment;

@SearchScope
@Component(dependencies = {AppComponent.class}, modules = SearchModule.class)
public interface SearchComponent {
  void inject(SearchFragment fragment);
}
