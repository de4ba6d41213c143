/*
 * Empty abstract supertype shared by every rider-details row data class.
 */
package app.model;

public abstract class RiderDetailsItem {
   public RiderDetailsItem() {
   }

   public RiderDetailsItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
   }
}
