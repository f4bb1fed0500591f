package music.tele2.ru.tele2.screens.main.musicPage.dagger;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

import music.tele2.ru.tele2.api.CatalogApi;
import music.tele2.ru.tele2.application.build.AppComponent;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment;
import music.tele2.ru.tele2.screens.main.musicPage.MusicFragment_MembersInjector;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicModel;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicPresenter;
import music.tele2.ru.tele2.screens.main.musicPage.core.MusicView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://google.github.io/dagger"
)
public final class DaggerMusicComponent implements MusicComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<MusicView> provideViewProvider;

  private Provider<CatalogApi> catalogApiServiceProvider;

  private Provider<MusicModel> provideModelProvider;

  private Provider<MusicPresenter> providePresenterProvider;

  private MembersInjector<MusicFragment> musicFragmentMembersInjector;

  private DaggerMusicComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void
  initialize(final Builder builder) {
    
    this.rxSchedulersProvider = new Factory<RxSchedulers>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RxSchedulers get() {  
        return Preconditions.checkNotNull(
            appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideViewProvider =
        DoubleCheck.provider(MusicModule_ProvideViewFactory.create(builder.musicModule));
    this.catalogApiServiceProvider = new Factory<CatalogApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CatalogApi get() {  
        return Preconditions.checkNotNull(
            appComponent.catalogApiService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.provideModelProvider =
        DoubleCheck.provider(
            MusicModule_ProvideModelFactory.create(
                builder.musicModule, catalogApiServiceProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            MusicModule_ProvidePresenterFactory.create(
                builder.musicModule,
                rxSchedulersProvider,
                provideViewProvider,
                provideModelProvider));
    this.musicFragmentMembersInjector = MusicFragment_MembersInjector.create(providePresenterProvider);
  }

  @Override
  public void inject(MusicFragment musicFragment) {  
    musicFragmentMembersInjector.injectMembers(musicFragment);
  }

  public static final class Builder {
    private MusicModule musicModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public MusicComponent build() {  
      if (musicModule == null) {
        throw new IllegalStateException(MusicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMusicComponent(this);
    }

    public Builder musicModule(MusicModule musicModule) {  
      this.musicModule = Preconditions.checkNotNull(musicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
