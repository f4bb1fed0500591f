/*
 * Dagger Factory that creates CodeEnterPresenter through CodeEnterModule.providePresenter, taking
 * RxSchedulers, the view and the model from their providers on each get. create builds the factory
 * from the module and three providers. proxyProvidePresenter calls the module method directly with
 * ready instances. The model provider may itself be a CodeEnterModule_ProvideModelFactory, so
 * fetching a presenter can also build a model.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterModel;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterPresenter;
import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterView;
import music.tele2.ru.tele2.utils.rx.RxSchedulers;

public final class CodeEnterModule_ProvidePresenterFactory implements Factory<CodeEnterPresenter> {

    private final CodeEnterModule module;

    private final Provider<RxSchedulers> schedulersProvider;

    private final Provider<CodeEnterView> viewProvider;

    private final Provider<CodeEnterModel> modelProvider;

    public CodeEnterModule_ProvidePresenterFactory(
            CodeEnterModule module,
            Provider<RxSchedulers> schedulersProvider,
            Provider<CodeEnterView> viewProvider,
            Provider<CodeEnterModel> modelProvider) {
        // These asserts only run with assertions enabled; otherwise a null provider fails at the
        // first get.
        assert module != null;
        this.module = module;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public CodeEnterPresenter get() {
        // Each get calls providePresenter, which creates a new CompositeDisposable. Used unscoped,
        // every caller would get a separate presenter and subscription set.
        return Preconditions.checkNotNull(
                module.providePresenter(schedulersProvider.get(), viewProvider.get(), modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeEnterPresenter> create(
            CodeEnterModule module,
            Provider<RxSchedulers> schedulersProvider,
            Provider<CodeEnterView> viewProvider,
            Provider<CodeEnterModel> modelProvider) {
        return new CodeEnterModule_ProvidePresenterFactory(
                module, schedulersProvider, viewProvider, modelProvider);
    }

    /**
     * Bypasses the providers and the null check on the result.
     */
    public static CodeEnterPresenter proxyProvidePresenter(
            CodeEnterModule instance,
            RxSchedulers schedulers,
            CodeEnterView view,
            CodeEnterModel model) {
        return instance.providePresenter(schedulers, view, model);
    }
}
