/*
 * Searchable team row with the team's id, names, flag, an observable badge, a mutable displayed
 * flag and search text. Each instance builds its own two span holders, one for the team name and
 * one for the short name. isSameTeam compares two rows by part of their content.
 */
package app.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TeamDetailsItem extends SearchableTeamItem {
   public final androidx.databinding.ObservableBoolean badge;
   public boolean displayed;
   public final String flag;
   public final String fullName;
   public final String name;
   public String search;
   public final String shortName;
   public final List<SpanInfoHolder> spanInfos;
   public final String teamId;

   public TeamDetailsItem(String teamId, boolean displayed, String search, String name, String fullName, String flag, String shortName, androidx.databinding.ObservableBoolean badge, int defaults) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      c3.b_2.g(teamId, "teamId");
      c3.b_2.g(name, "name");
      c3.b_2.g(flag, "flag");
      c3.b_2.g(shortName, "shortName");
      this.teamId = teamId;
      this.displayed = displayed;
      this.search = search;
      this.name = name;
      this.fullName = fullName;
      this.flag = flag;
      this.shortName = shortName;
      this.badge = badge;
      // Holders are created per instance, TEAM_NAME first and then TEAM_SHORT_NAME. Each has bit 2
      // set, so each starts with its own empty index list.
      this.spanInfos = CollectionsKt.listOf(new SpanInfoHolder[]{new SpanInfoHolder(SpanType.TEAM_NAME, (List)null, 2), new SpanInfoHolder(SpanType.TEAM_SHORT_NAME, (List)null, 2)});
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

   public final boolean isSameTeam(TeamDetailsItem other) {
      // True only when name, shortName, teamId and displayed all match. search, fullName, flag,
      // badge and spanInfos are ignored, so rows that differ only in those count as the same team.
      boolean same;
      if (c3.b_2.a(this.name, other.name) && c3.b_2.a(this.shortName, other.shortName) && c3.b_2.a(this.teamId, other.teamId) && this.displayed == other.displayed) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }
}
