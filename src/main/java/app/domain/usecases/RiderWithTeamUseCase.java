/*
 * Flags a single rider with team as favourite or not by looking up its rider id in a list of
 * favourite ids. It returns the same object it received, changed in place.
 */
package app.domain.usecases;

import app.race.Rider;
import app.race.RiderWithTeam;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.dralavo.tdf.domain.usecases.GetRiderWithTeamUseCase$invoke$1", f = "GetRiderWithTeamUseCase.kt", l = {}, m = "invokeSuspend")
public final class RiderWithTeamUseCase extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object riderWithTeam;
    public Object riderIds;

    @Override
    public Object invoke(Object riderWithTeam, Object riderIds, Object continuation) {
        // A fresh instance is built for each pair of values and run at once; nothing suspends.
        RiderWithTeamUseCase riderWithTeamUseCase = new RiderWithTeamUseCase((Continuation) continuation);
        riderWithTeamUseCase.riderWithTeam = riderWithTeam;
        riderWithTeamUseCase.riderIds = riderIds;
        return riderWithTeamUseCase.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        RiderWithTeam item = (RiderWithTeam) riderWithTeam;
        List ids = (List) riderIds;
        Rider rider = item.rider;
        // The id is boxed to Integer, so List.contains matches only Integer elements equal to it.
        // An empty id list clears the flag.
        rider.isFavourite = ids.contains(Integer.valueOf(rider.riderId));
        return item;
    }

    public RiderWithTeamUseCase(Continuation<? super RiderWithTeamUseCase> continuation) {
        super(3, (Continuation) continuation);
    }
}
