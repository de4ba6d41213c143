/*
 * Builds the withdrawal rows for the stage rankings screen from four lists: stage entries, riders,
 * teams and favourite rider ids. invoke copies the lists into a new instance bound to the given
 * continuation and runs invokeSuspend at once. invokeSuspend joins each entry to a rider and a
 * team and returns headers and entries in the order of the entry list. The owner view model
 * supplies the Android context for string resources.
 */
package presentation.rankings;

import android.content.Context;

import com.unipublic.vuelta.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.race.Rider;
import app.race.Stage;
import app.race.Team;
import app.ranking.ui2.UiRankingWithdrawalEntry;
import app.ranking.ui2.UiRankingWithdrawalHeader;

/**
 * Each invoke works on a new instance, so the four list fields of one call are never seen by
 * another.
 */
@DebugMetadata(c = "com.dralavo.tdf.presentation.rankings.StageRankingsViewModel$retrieveWithdrawalRankings$1", f = "StageRankingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RetrieveWithdrawalRankingsLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {

    public Object stages;

    public Object riders;

    public Object teams;

    public Object favouriteRiderIds;

    public final StageRankingsViewModel owner;

    public RetrieveWithdrawalRankingsLambda(StageRankingsViewModel stageRankingsViewModel, Continuation<? super RetrieveWithdrawalRankingsLambda> continuation) {
        super(5, (Continuation) continuation);
        this.owner = stageRankingsViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        RetrieveWithdrawalRankingsLambda retrieveWithdrawalRankingsLambda = new RetrieveWithdrawalRankingsLambda(this.owner, (Continuation) obj5);
        retrieveWithdrawalRankingsLambda.stages = (List) obj;
        retrieveWithdrawalRankingsLambda.riders = (List) obj2;
        retrieveWithdrawalRankingsLambda.teams = (List) obj3;
        retrieveWithdrawalRankingsLambda.favouriteRiderIds = (List) obj4;
        return retrieveWithdrawalRankingsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.stages;
        List list2 = (List) this.riders;
        List list3 = (List) this.teams;
        List list4 = (List) this.favouriteRiderIds;
        ArrayList arrayList = new ArrayList();
        // -1 holds the stage of the last header written, so the first kept entry gets a header
        // unless its distanceKm() is -1.
        int i = -1;
        for (Stage stage : (List<Stage>) list) {
            Rider rider = null;
            // Picks the first rider whose non-null bibNumber equals the entry's elevationGain().
            // Riders with a null bibNumber never match.
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                Integer num = ((Rider) next).bibNumber;
                int bib = stage.elevationGain();
                if (num != null && num.intValue() == bib) {
                    rider = (Rider) next;
                    break;
                }
            }
            // An entry with no matching rider, or further down with no matching team, is skipped
            // entirely and produces no header.
            if (rider != null) {
                Team team = null;
                Iterator it2 = list3.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    // A team matches when its website() equals the rider's teamCode, and the first
                    // match wins. Intrinsics.areEqual treats two nulls as equal.
                    if (Intrinsics.areEqual(((Team) next2).website(), rider.teamCode)) {
                        team = (Team) next2;
                        break;
                    }
                }
                if (team != null) {
                    // A header row precedes the withdrawals of each new stage
                    if (i != stage.distanceKm()) {
                        // Only a change from the previous kept entry counts. Values 3, 3, 5, 3
                        // give headers before the first, third and fourth rows, so rows are
                        // grouped by stage only when entries arrive sorted.
                        i = stage.distanceKm();
                        String string = this.owner.application.getString(R.string.rankings_withdrawal_header_format, new Integer(i));
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.rankings_withdrawal_header_format, currentStage)");
                        arrayList.add(new UiRankingWithdrawalHeader(string));
                    }
                    Context context = this.owner.application;
                    // riderId is boxed so that contains compares it by Integer equality with the
                    // favourite ids.
                    boolean isFavourite = list4.contains(new Integer(rider.riderId));
                    String imageUrl = rider.smallImage;
                    String deepLink = Intrinsics.stringPlus("app://rider?competitorId=", rider.riderId);
                    String bibText = String.valueOf(stage.elevationGain());
                    String nationality = rider.flagImage;
                    String fullName = rider.firstName + " " + rider.lastName;
                    String teamName = team.name();
                    int reasonRes;
                    // Codes -2, -3, -4 and -6 each choose their own reason string. Every other
                    // value, including 0 and positive values, uses the generic withdrawal reason.
                    switch (stage.number()) {
                        case -2:
                            reasonRes = R.string.rankings_withdrawal_reason_timeout;
                            break;
                        case -3:
                            reasonRes = R.string.rankings_withdrawal_reason_disqualified;
                            break;
                        case -4:
                            reasonRes = R.string.rankings_withdrawal_reason_dns;
                            break;
                        case -6:
                            reasonRes = R.string.rankings_withdrawal_reason_out_of_race;
                            break;
                        default:
                            reasonRes = R.string.rankings_withdrawal_reason_withdrawal;
                            break;
                    }
                    String reason = context.getString(reasonRes);
                    int stageNumber = stage.distanceKm();
                    arrayList.add(new UiRankingWithdrawalEntry(imageUrl, deepLink, bibText, nationality, fullName, teamName, reason, isFavourite, stageNumber));
                }
            }
        }
        return arrayList;
    }

}
