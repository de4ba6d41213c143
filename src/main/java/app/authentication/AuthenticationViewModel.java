/*
 * Holds what the authentication screen needs: two user-information use cases kept for later calls,
 * and a string resolved once when the view model is created.
 */
package app.authentication;

import androidx.lifecycle.ViewModel;

import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.UserInformationSyncUseCase;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationViewModel extends ViewModel {

    public final UserInformationSyncUseCase finaliseUserAuthenticationUseCase;

    public final UserInformationSyncUseCase logUserOutUseCase;

    public final String authenticationUrl;

    public AuthenticationViewModel(
            GlobalInformationUseCase getAuthenticationUrlUseCase,
            UserInformationSyncUseCase finaliseUserAuthenticationUseCase,
            UserInformationSyncUseCase logUserOutUseCase
    ) {
        super();
        // Each dependency is checked first, so a missing one makes construction fail rather than a
        // later call.
        Intrinsics.checkNotNullParameter(getAuthenticationUrlUseCase, "getAuthenticationUrlUseCase");
        Intrinsics.checkNotNullParameter(finaliseUserAuthenticationUseCase, "finaliseUserAuthenticationUseCase");
        Intrinsics.checkNotNullParameter(logUserOutUseCase, "logUserOutUseCase");

        this.finaliseUserAuthenticationUseCase = finaliseUserAuthenticationUseCase;
        this.logUserOutUseCase = logUserOutUseCase;
        // The value is read only here, from the use case's localeRepository.getUserId(). A value
        // that changes afterwards is not seen until a new view model is built.
        this.authenticationUrl = getAuthenticationUrlUseCase.localeRepository.getUserId();
    }

}
