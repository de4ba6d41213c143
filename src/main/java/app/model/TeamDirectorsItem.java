/*
 * Searchable team row that lists a team's managers as one string, next to a fixed team id, a
 * mutable displayed flag and search text. equals and hashCode cover teamId, displayed, search and
 * teamManagers. Toggling displayed or changing search therefore changes both results. Such an item
 * should not be mutated while it is a key in a hash-based collection.
 */
package app.model;

import app.model3.Appender;
import text.TextBuilder;

public final class TeamDirectorsItem extends SearchableTeamItem {
   public boolean displayed;
   public String search;
   public final String teamId;
   public final String teamManagers;

   public TeamDirectorsItem(String teamId, boolean displayed, String search, String teamManagers, int defaults) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      c3.b_2.g(teamId, "teamId");
      this.teamId = teamId;
      this.displayed = displayed;
      this.search = search;
      this.teamManagers = teamManagers;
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

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof TeamDirectorsItem)) {
         return false;
      } else {
         TeamDirectorsItem other = (TeamDirectorsItem)obj;
         if (!c3.b_2.a(this.teamId, other.teamId)) {
            return false;
         } else if (this.displayed != other.displayed) {
            return false;
         } else if (!c3.b_2.a(this.search, other.search)) {
            return false;
         } else {
            return c3.b_2.a(this.teamManagers, other.teamManagers);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.teamId.hashCode();
      int displayedFlag = this.displayed ? 1 : 0;
      int displayedHash = displayedFlag;
      if (displayedFlag != 0) {
         displayedHash = 1;
      }

      result *= 31;
      String search = this.search;
      int searchHash;
      if (search == null) {
         searchHash = 0;
      } else {
         searchHash = search.hashCode();
      }

      return (result + displayedHash) * 31 * 31 + searchHash * 31 + this.teamManagers.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiTeamsDirectors(teamId=").append(this.teamId).append(", isDisplayed=").append(this.displayed).append(", search=").append(this.search).append(", teamManagers=");
      String result = Appender.appendText(builder, this.teamManagers, ')');
      return result;
   }
}
