/*
 * Creates the artist album model on each get by calling provideModel with a CatalogApi fetched
 * from its provider. It keeps nothing itself; caching comes from the component wrapping it.
 */
package music.tele2.ru.tele2.screens.listScreens.artistAlbums.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.screens.listScreens.artistAlbums.core.ArtistAlbumModel;

public final class ArtistsAlbumsModule_ProvideModelFactory implements Factory<ArtistAlbumModel> {
  private final ArtistsAlbumsModule module;
  private final Provider<CatalogApi> catalogApiProvider;

  public ArtistsAlbumsModule_ProvideModelFactory(ArtistsAlbumsModule module, Provider<CatalogApi> catalogApiProvider) {  
    // These asserts act only when assertions are enabled; otherwise a null argument passes here
    // and fails later in get.
    assert module != null;
    this.module = module;
    assert catalogApiProvider != null;
    this.catalogApiProvider = catalogApiProvider;
  }

  @Override 
  public ArtistAlbumModel get() {  
    // A null return from provideModel becomes a NullPointerException with this message instead of
    // reaching the model's users.
    return Preconditions.checkNotNull(
        module.provideModel(catalogApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArtistAlbumModel> create(ArtistsAlbumsModule module, Provider<CatalogApi> catalogApiProvider) {  
    return new ArtistsAlbumsModule_ProvideModelFactory(module, catalogApiProvider);
  }
}
