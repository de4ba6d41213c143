/*
 * A searchable rider row for team lists. It holds the rider's identity, display texts and images,
 * one observable favourite flag, an alpha value, and two span holders typed RIDER_NAME and
 * RIDER_POSITION. Only displayed and text can change after construction; everything else is fixed.
 */
package app.model;

import androidx.databinding.ObservableBoolean;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Rider row of the teams list (also named teamsitems.TeamRiderItem). checked and favourite are the
 * same observable: the row's star.
 */
public final class ClickableItem extends SearchableTeamItem {
   public final String action;
   public final float alpha;
   public final ObservableBoolean checked;
   public boolean displayed;
   public final ObservableBoolean favourite;
   public final String imageUrl;
   public final int riderId;
   public final String secondaryImageUrl;
   public final List<SpanInfoHolder> spans;
   public final String name;
   public final String teamId;
   public String text;
   public final String number;

   public ClickableItem(String teamId, boolean displayed, String text, int riderId, String number, String name, String imageUrl, String secondaryImageUrl, String action, ObservableBoolean favourite, float alpha) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      // Only teamId and favourite are null-checked; the other String arguments may be null, and
      // isSameTeam compares them with Intrinsics.areEqual, which treats two nulls as equal.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(teamId, "teamId");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favourite, "favourite");
      this.teamId = teamId;
      this.displayed = displayed;
      this.text = text;
      this.riderId = riderId;
      this.number = number;
      this.name = name;
      this.imageUrl = imageUrl;
      this.secondaryImageUrl = secondaryImageUrl;
      this.action = action;
      this.favourite = favourite;
      this.checked = favourite;
      this.alpha = alpha;
      // Index 0 holds the name's matches, index 1 the number's.
      this.spans = CollectionsKt.listOf(new SpanInfoHolder[]{new SpanInfoHolder(SpanType.RIDER_NAME, (List)null, 2), new SpanInfoHolder(SpanType.RIDER_POSITION, (List)null, 2)});
   }

   @Override
   public String getTeamId() {
      return this.teamId;
   }

   @Override
   public boolean isDisplayed() {
      return this.displayed;
   }

   @Override
   public void setDisplayed(boolean displayed) {
      // displayed is one of the values isSameTeam compares, so the same rider reads as different
      // before and after it is hidden.
      this.displayed = displayed;
   }

   /**
    * Ignores the images, favourite and text. The other item must be non-null.
    */
   public final boolean isSameTeam(ClickableItem other) {
      // Example: two items with the same rider id, team, number and name, one displayed and one
      // hidden, are not the same; alpha is ignored as well.
      return this.riderId == other.riderId && kotlin.jvm.internal.Intrinsics.areEqual(this.teamId, other.teamId) && kotlin.jvm.internal.Intrinsics.areEqual(this.number, other.number) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && this.displayed == other.displayed;
   }
}
