/*
 * Abstract base for home tiles that exposes each subtype's main action, xiti value and restricted
 * flag through three getters.
 */
package app.home;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Tile {
   public Tile() {
   }

   /**
    * Subclasses call this with a null marker; it only delegates to the no-argument constructor.
    */
   public Tile(DefaultConstructorMarker marker) {
      this();
   }

   public abstract String getMainAction();

   public abstract String getXiti();

   public abstract boolean isRestricted();
}
