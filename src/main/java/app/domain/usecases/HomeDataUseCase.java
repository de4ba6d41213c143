/*
 * Runs one of three repository calls chosen by mode. It returns the repository's result, Unit or a
 * Boolean, or passes the coroutine suspension marker back so the caller suspends.
 */
package app.domain.usecases;

import app.repository.UserStore;
import app.repository.HomeDataRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataUseCase implements FetchingUseCase {
    // Selects which variant of the use case this instance runs.
    public final int mode;
    public final UserStore homeDataRepository;
    public final HomeDataRepository repository;

    public HomeDataUseCase(HomeDataRepository homeDataRepository, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(homeDataRepository, "homeDataRepository");
        this.homeDataRepository = homeDataRepository;
        this.repository = homeDataRepository;
    }

    public Object fetch(Continuation continuation) {
        switch (mode) {
            case 1:
                return homeDataRepository.getTimestamp(continuation);
            // Mode 2 hides what loadUser completes with. Any finished value becomes Unit, and only
            // the suspension marker passes through.
            case 2: {
                Object result = homeDataRepository.loadUser(continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Any mode but 1 and 2, including 0, takes this path. When hasUser() is true it calls
            // notifyChanged() and answers false without suspending; otherwise it returns whatever
            // checkUser gives, which may be the suspension marker.
            default: {
                boolean upToDate = homeDataRepository.hasUser();
                Object result;
                if (upToDate) {
                    homeDataRepository.notifyChanged();
                    result = Boolean.FALSE;
                } else {
                    result = homeDataRepository.checkUser(continuation);
                }
                return result;
            }
        }
    }
}
