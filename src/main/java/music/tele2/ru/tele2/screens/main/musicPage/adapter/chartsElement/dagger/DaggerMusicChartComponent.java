/*
 * Wires a chart holder's presenter graph. The app component supplies schedulers and the catalog
 * API; the module supplies the view, model and presenter. `initialize` chains the providers, and
 * `inject` hands the memoized presenter to the holder.
 */
package music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.CatalogChartHolder;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.CatalogChartHolder_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartModel;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.adapter.chartsElement.core.ChartView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class DaggerMusicChartComponent implements MusicChartComponent {
  /**
   * Provider fields are set once in `initialize` and never reassigned.
   */
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ChartView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<ChartModel> provideModelProvider;

  private Provider<ChartPresenter> providePresenterProvider;

  private MembersInjector<CatalogChartHolder> catalogChartHolderMembersInjector;

  private DaggerMusicChartComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers must be created before the ones that take them as inputs. The model needs the API
   * provider, and the presenter needs the scheduler, view and model providers.
   */
  private void initialize(final Builder builder) {  
    // Not memoized: each `get` asks the app component again, and a null result becomes an NPE with
    // the given message.
    this.rxSchedulersProvider = new Factory<RxSchedulers>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {  
        return Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // `DoubleCheck` caches the first result, so repeated `get` calls on one component return the
    // same view, model and presenter.
    this.provideViewProvider = DoubleCheck.provider(MusicChartModule_ProvideViewFactory.create(builder.musicChartModule));
    this.catalogApiServiceProvider = new Factory<CatalogApi>(){
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CatalogApi get() {  
        return Preconditions.checkNotNull(appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideModelProvider = DoubleCheck.provider(MusicChartModule_ProvideModelFactory.create(builder.musicChartModule, catalogApiServiceProvider));
    this.providePresenterProvider = DoubleCheck.provider(MusicChartModule_ProvidePresenterFactory.create(builder.musicChartModule, rxSchedulersProvider, provideViewProvider, provideModelProvider));
    // Because the presenter provider is memoized, injecting two holders with one component would
    // give both the same presenter.
    this.catalogChartHolderMembersInjector = CatalogChartHolder_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(CatalogChartHolder catalogChartHolder) {  
    catalogChartHolderMembersInjector.injectMembers(catalogChartHolder);
  }

  public static final class Builder {
    private MusicChartModule musicChartModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both inputs are required; a missing one raises `IllegalStateException` naming the missing
     * class.
     */
    public MusicChartComponent build() {  
      if (musicChartModule == null) {
        throw new IllegalStateException(MusicChartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicChartComponent(this);
    }

    public Builder musicChartModule(MusicChartModule musicChartModule) {  
      // A null argument throws right away instead of waiting for `build`.
      this.musicChartModule = Preconditions.checkNotNull(musicChartModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
