/*
 * Combines a competitor list, a rankings list and a details object into one
 * CompetitorCurrentRaceData for a fixed race and stage. invoke copies the three values into a
 * fresh instance with the same raceId and stageId. It then runs invokeSuspend at once, which never
 * suspends and returns the finished record. Elements of both lists are read as Stage.
 */
package app.domain.usecases;

import app.competitor.data.CompetitorCurrentRaceData;
import app.race.Stage;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dralavo.tdf.domain.usecases.GetCompetitorCurrentRaceDataUseCase$invoke$1$1", f = "GetCompetitorCurrentRaceDataUseCase.kt", l = {}, m = "invokeSuspend")
public final class RaceDataCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Object competitors;
    public Object rankings;
    public Object raceDetails;
    public final int raceId;
    public final int stageId;

    @Override
    public Object invoke(Object competitors, Object rankings, Object raceDetails, Object continuation) {
        // A new instance per call leaves this lambda's own fields untouched, so one combiner can
        // serve each new triple of values.
        RaceDataCombiner raceDataCombiner = new RaceDataCombiner(raceId, stageId, (Continuation) continuation);
        raceDataCombiner.competitors = competitors;
        raceDataCombiner.rankings = rankings;
        raceDataCombiner.raceDetails = raceDetails;
        return raceDataCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List competitorList = (List) competitors;
        Iterable rankingList = (List) rankings;
        Stage details = (Stage) raceDetails;
        // Only an empty Collection skips the counting loops; a list that is not a Collection is
        // always walked.
        boolean isCollection = competitorList instanceof Collection;

        // Counts entries whose code equals "ite": codes [ite, x, ite] give 2. If the int count
        // wraps below zero, an ArithmeticException is thrown.
        int iteCount = 0;
        if (!(isCollection && competitorList.isEmpty())) {
            Iterator iterator = competitorList.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Stage) iterator.next()).getCode(), "ite") && ++iteCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        // The same count for code "ice", taken in a second full pass over the list.
        int iceCount = 0;
        if (!(isCollection && competitorList.isEmpty())) {
            Iterator iterator = competitorList.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(((Stage) iterator.next()).getCode(), "ice") && ++iceCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        // Each of the four lookups keeps the position of the first ranking with its code. It stays
        // null when no ranking has that code, and later duplicates are ignored.
        Integer itgPosition = null;
        for (Object item : rankingList) {
            if (Intrinsics.areEqual(((Stage) item).getCode(), "itg")) {
                itgPosition = Integer.valueOf(((Stage) item).getPosition());
                break;
            }
        }

        Integer ipgPosition = null;
        for (Object item : rankingList) {
            if (Intrinsics.areEqual(((Stage) item).getCode(), "ipg")) {
                ipgPosition = Integer.valueOf(((Stage) item).getPosition());
                break;
            }
        }

        Integer ijgPosition = null;
        for (Object item : rankingList) {
            if (Intrinsics.areEqual(((Stage) item).getCode(), "ijg")) {
                ijgPosition = Integer.valueOf(((Stage) item).getPosition());
                break;
            }
        }

        Integer imgPosition = null;
        for (Object item : rankingList) {
            if (Intrinsics.areEqual(((Stage) item).getCode(), "img")) {
                imgPosition = Integer.valueOf(((Stage) item).getPosition());
                break;
            }
        }

        // A null details object yields null for both value and position.
        Integer detailsValue = details == null ? null : Integer.valueOf(details.getValue());
        Integer detailsPosition = details == null ? null : Integer.valueOf(details.getPosition());
        // Argument order matters: the two ids, the two counts, the positions for itg, ipg, ijg and
        // img, then the details value and position.
        return new CompetitorCurrentRaceData(raceId, stageId, iteCount, iceCount, itgPosition, ipgPosition, ijgPosition, imgPosition, detailsValue, detailsPosition);
    }

    public RaceDataCombiner(int raceId, int stageId, Continuation<? super RaceDataCombiner> continuation) {
        super(4, (Continuation) continuation);
        this.raceId = raceId;
        this.stageId = stageId;
    }
}
