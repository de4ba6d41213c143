/*
 * Returns the given riders with teams in input order, each changed in place. Every rider is
 * flagged as favourite or not, and gets the name of the first group that lists its bib number.
 * invoke copies the three lists into a fresh instance and runs invokeSuspend at once without
 * suspending.
 */
package app.domain.usecases;

import app.race.Rider;
import app.race.RiderGroup;
import app.race.RiderWithTeam;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

@DebugMetadata(c = "com.dralavo.tdf.domain.usecases.GetRidersWithTeamUseCase$invoke$1", f = "GetRidersWithTeamUseCase.kt", l = {}, m = "invokeSuspend")
public final class RidersWithTeamUseCase extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object riders;
    public Object riderIds;
    public Object teams;

    @Override
    public Object invoke(Object riders, Object riderIds, Object teams, Object continuation) {
        RidersWithTeamUseCase ridersWithTeamUseCase = new RidersWithTeamUseCase((Continuation) continuation);
        ridersWithTeamUseCase.riders = riders;
        ridersWithTeamUseCase.riderIds = riderIds;
        ridersWithTeamUseCase.teams = teams;
        return ridersWithTeamUseCase.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterable riderList = (List) riders;
        List ids = (List) riderIds;
        Iterable teamList = (List) teams;
        // The capacity is the rider count when the input is a Collection, otherwise 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(riderList, 10));
        for (Object element : riderList) {
            RiderWithTeam item = (RiderWithTeam) element;
            Rider rider = item.rider;
            rider.isFavourite = ids.contains(Integer.valueOf(rider.riderId));
            Rider target = item.rider;
            // Names of the groups whose members include this rider's bib number.
            ArrayList names = new ArrayList<>();
            for (Object teamElement : teamList) {
                RiderGroup team = (RiderGroup) teamElement;
                // Every rider is checked against every group, so the work grows as riders times
                // groups.
                boolean contains = CollectionsKt.contains(team.riderIds(), item.rider.bibNumber);
                String name = null;
                // A group that does not list the rider, or one whose name is null, adds nothing.
                if (!contains) {
                    team = null;
                }
                if (team != null) {
                    name = team.name();
                }
                if (name != null) {
                    names.add(name);
                }
            }
            // Group order decides the result: with matching groups A then B, A is kept. No match
            // leaves null.
            target.jerseyWearerType = (String) CollectionsKt.firstOrNull(names);
            list.add(item);
        }
        return list;
    }

    public RidersWithTeamUseCase(Continuation<? super RidersWithTeamUseCase> continuation) {
        super(4, (Continuation) continuation);
    }
}
