/*
 * Kinds of span: team name and short name, rider name and position.
 */
package app.model;

public enum SpanType {
   TEAM_NAME,
   TEAM_SHORT_NAME,
   RIDER_NAME,
   RIDER_POSITION;

   private SpanType() {
   }
}
