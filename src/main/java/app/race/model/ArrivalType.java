/*
 * Two arrival kinds, each tagged with a fixed int code, 10000 and 10001. The Companion has no
 * members.
 */
package app.race.model;

public enum ArrivalType {
   CARAVAN_ARRIVAL(10000),
   HEAD_OF_RACE_ARRIVAL(10001);

   public static final Companion Companion = new Companion(null);
   public final int code;

   private ArrivalType(int code) {
      this.code = code;
   }

   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      }
   }
}
