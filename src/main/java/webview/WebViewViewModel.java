/*
 * Holds the one GlobalInformationUseCase of the web view screen. The constructor rejects null
 * through the Kotlin runtime's parameter check, which throws, so the public final field is never
 * null once the object is built.
 */
package webview;

import androidx.lifecycle.ViewModel;

import app.domain.usecases.GlobalInformationUseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the in-app web view: the use case whose repository resolves urls.
 */
public final class WebViewViewModel extends ViewModel {

    public final GlobalInformationUseCase globalInformationUseCase;

    public WebViewViewModel(GlobalInformationUseCase globalInformationUseCase) {
        Intrinsics.checkNotNullParameter(globalInformationUseCase, "globalInformationUseCase");
        this.globalInformationUseCase = globalInformationUseCase;
    }
}
