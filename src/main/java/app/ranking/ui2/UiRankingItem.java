/*
 * Common supertype for the ranking list row classes; neither constructor does work.
 */
package app.ranking.ui2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiRankingItem {
    public UiRankingItem() {
    }

    public UiRankingItem(DefaultConstructorMarker marker) {
    }
}
