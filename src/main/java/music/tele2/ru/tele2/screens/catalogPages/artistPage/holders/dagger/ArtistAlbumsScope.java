/*
 * Scope annotation tying the artist-albums bindings to one component instance. Source retention is
 * enough for Dagger's compile-time processing.
 */
package music.tele2.ru.tele2.screens.catalogPages.artistPage.holders.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.SOURCE)
@Scope
@interface ArtistAlbumsScope {}
