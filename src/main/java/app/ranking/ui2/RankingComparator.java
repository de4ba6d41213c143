/*
 * Orders RankingJersey values by ascending priority, so PMT (0) precedes PMP (1) and ICG (5) comes
 * last; elements of any other type fail the casts.
 */
package app.ranking.ui2;

import java.util.Comparator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RankingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o, T o1) {
        RankingJersey rankingJersey = (RankingJersey) o;
        RankingJersey rankingJersey2 = (RankingJersey) o1;
        return kotlin.jvm.internal.Intrinsics.compare(rankingJersey.priority, rankingJersey2.priority);
    }
}
