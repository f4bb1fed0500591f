/*
 * Builds the search screen's object graph. The Builder takes a SearchModule and the AppComponent,
 * and build checks that both were given. initialize then chains providers: the model factory pulls
 * the two APIs and the search repository, and the presenter factory pulls the schedulers, the view
 * and the model provider. inject hands the fragment to the members injector, which sets its
 * presenter field from this chain.
 */
package music.tele2.ru.tele2.screens.search.dagger;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.SearchApi;
import music.tele2.ru.tele2.api.TagsApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.db.search.repository.SearchDbRepository;
import music.tele2.ru.tele2.screens.search.SearchFragment;
import music.tele2.ru.tele2.screens.search.SearchFragment_MembersInjector;
import music.tele2.ru.tele2.screens.search.core.SearchModel;
import music.tele2.ru.tele2.screens.search.core.SearchPresenter;
import music.tele2.ru.tele2.screens.search.core.SearchView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<SearchView> provideViewProvider;

  private Provider<SearchApi> searchApiServiceProvider;

  private Provider<TagsApi> tagsApiServiceProvider;

  private Provider<SearchDbRepository> getSearchRepositoryProvider;

  private Provider<SearchModel> provideModelProvider;

  private Provider<SearchPresenter> providePresenterProvider;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each AppComponent dependency is wrapped in a Factory that calls the component on every get()
    // and throws NullPointerException if it returns null. A missing app-level object therefore
    // surfaces when the presenter is first built, not at build time.
    this.rxSchedulersProvider =
        new Factory<RxSchedulers>() {
          // The component is read from the builder once, when this factory is created, not on each
          // get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxSchedulers get() {
            return Preconditions.checkNotNull(
                appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // SearchModule's bindings are unscoped, so nothing is cached: each get() calls the module again.
    this.provideViewProvider = SearchModule_ProvideViewFactory.create(builder.searchModule);

    this.searchApiServiceProvider =
        new Factory<SearchApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SearchApi get() {
            return Preconditions.checkNotNull(
                appComponent.searchApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tagsApiServiceProvider =
        new Factory<TagsApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public TagsApi get() {
            return Preconditions.checkNotNull(
                appComponent.tagsApiService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.getSearchRepositoryProvider =
        new Factory<SearchDbRepository>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SearchDbRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getSearchRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned after the three API and repository providers it takes; moving it earlier would hand
    // the factory providers that are still null.
    this.provideModelProvider =
        SearchModule_ProvideModelFactory.create(
            builder.searchModule, searchApiServiceProvider, tagsApiServiceProvider, getSearchRepositoryProvider);

    // Built from providers assigned above, including the model provider, so it has to come after
    // them and before the members injector.
    this.providePresenterProvider =
        SearchModule_ProvidePresenterFactory.create(
            builder.searchModule, rxSchedulersProvider, provideViewProvider, provideModelProvider);

    // Wraps the presenter provider, so the fragment's presenter is obtained only when inject is
    // called, not when the component is built.
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(SearchFragment fragment) {
    searchFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the missing class when either input was never set;
     * there is no default for either.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // Null is rejected here with NullPointerException, so build only ever sees an unset field,
      // never an explicitly null one.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
