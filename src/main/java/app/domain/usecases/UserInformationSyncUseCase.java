package app.domain.usecases;

import app.repository.AuthStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class UserInformationSyncUseCase {
    // Selects which variant of the use case this instance runs.
    public final int mode;
    public final AuthStore userInformationRepository;

    public UserInformationSyncUseCase(AuthStore userInformationRepository, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(userInformationRepository, "userInformationRepository");
        this.userInformationRepository = userInformationRepository;
    }

    /**
     * Returns COROUTINE_SUSPENDED when the repository call suspends, otherwise Unit.
     */
    public Object syncUserInformation(Continuation continuation) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            // Mode 2 clears; every other mode refreshes, and only when logged in.
            case 2: {
                Object result = userInformationRepository.clearUserInformation(continuation);
                // Any completed result is replaced by Unit, so the repository's value never
                // reaches the caller.
                return result != suspended ? Unit.INSTANCE : result;
            }
            default: {
                if (userInformationRepository.isLoggedIn()) {
                    Object result = userInformationRepository.refreshUserInformation(continuation);
                    if (result == suspended) {
                        return result;
                    }
                }
                // A logged-out user gets Unit without any repository call.
                return Unit.INSTANCE;
            }
        }
    }
}
