/*
 * Declares the favorites add/remove graph, scoped to FavAddScope and built from FavAddModule plus
 * AppComponent; its only job is injecting FavAddUtil.
 */
package music.tele2.ru.tele2.utilsFav.addRemove.dagger;

import dagger.Component;

import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.utilsFav.addRemove.FavAddUtil;

@FavAddScope
@Component(
   dependencies = AppComponent.class,
    modules = FavAddModule.class
)
public interface FavAddComponent {
  void inject(FavAddUtil favUtil);
}
