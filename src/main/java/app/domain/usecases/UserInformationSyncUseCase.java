/*
 * Runs one of two account tasks chosen by mode: mode 2 logs the user out, and any other mode
 * refreshes the authentication token only for an authenticated user. Both paths return Unit when
 * done, or the coroutine suspension marker so the caller suspends.
 */
package app.domain.usecases;

import app.repository.AuthStore;
import app.repository.UserInformationRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UserInformationSyncUseCase implements SyncingUseCase {
    // Selects which variant of the use case this instance runs.
    public final int mode;
    public final AuthStore userInformationRepository;
    // The same repository under the names the callers read it by.
    public final UserInformationRepository authenticationRepository;
    public final UserInformationRepository userRepository;

    public UserInformationSyncUseCase(UserInformationRepository userInformationRepository, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(userInformationRepository, "userInformationRepository");
        this.userInformationRepository = userInformationRepository;
        this.authenticationRepository = userInformationRepository;
        this.userRepository = userInformationRepository;
    }

    public Object syncUserInformation(Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 2: {
                Object result = userInformationRepository.logout(continuation);
                // Whatever logout completes with is replaced by Unit; only the suspension marker
                // passes through.
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                // An unauthenticated user gets Unit at once, with no repository call.
                if (userInformationRepository.isUserAuthenticated()) {
                    Object result = userInformationRepository.refreshUserAuthenticationToken(continuation);
                    // A completed refresh result is dropped in favour of Unit.
                    if (result == suspended) {
                        return result;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Behaves exactly like syncUserInformation, which it calls directly.
     */
    public Object execute(Continuation continuation) {
        return syncUserInformation(continuation);
    }
}
