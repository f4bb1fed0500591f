/*
 * Dagger Factory that returns the view held by a CodeEnterModule and throws NullPointerException
 * when it is null.
 */
package music.tele2.ru.tele2.screens.login.codeEnter.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import music.tele2.ru.tele2.screens.login.codeEnter.core.CodeEnterView;

public final class CodeEnterModule_ProvideViewFactory implements Factory<CodeEnterView> {

    private final CodeEnterModule module;

    public CodeEnterModule_ProvideViewFactory(CodeEnterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public CodeEnterView get() {
        // provideView returns the constructor argument, so a module built with a null view fails
        // here rather than on first use.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CodeEnterView> create(CodeEnterModule module) {
        return new CodeEnterModule_ProvideViewFactory(module);
    }

    public static CodeEnterView proxyProvideView(CodeEnterModule instance) {
        return instance.provideView();
    }
}
