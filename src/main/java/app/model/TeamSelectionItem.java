/*
 * Minimal searchable team row that holds only a team id and a mutable displayed flag.
 */
package app.model;

public final class TeamSelectionItem extends SearchableTeamItem {
   public boolean displayed;
   public final String teamId;

   // defaults: bit mask of the parameters that take their default value
   public TeamSelectionItem(String teamId, boolean displayed, String search, int defaults) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      // Bit 1 resets teamId to the empty string, and bit 2 resets displayed to false. Example:
      // defaults 3 applies both. Defaults 0 keeps the passed values, in which case teamId must be
      // non-null.
      if ((defaults & 1) != 0) {
         teamId = "";
      }

      if ((defaults & 2) != 0) {
         displayed = false;
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(teamId, "teamId");
      this.teamId = teamId;
      this.displayed = displayed;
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
      this.displayed = displayed;
   }
}
