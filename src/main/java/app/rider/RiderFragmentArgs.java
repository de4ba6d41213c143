/*
 * Carries the navigation argument for the rider screen, a single competitor id, which fromBundle
 * reads from a Bundle and which equals, hashCode and toString use by value.
 */
package app.rider;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RiderFragmentArgs implements NavArgs {
   public final int competitorId;
   public static final RiderFragmentArgs.RiderFragmentArgsCompanion Companion = new RiderFragmentArgs.RiderFragmentArgsCompanion((DefaultConstructorMarker)null);

   public static final RiderFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before any read, so the bundle unparcels with this class's loader.
      bundle.setClassLoader(RiderFragmentArgs.class.getClassLoader());
      // A missing competitorId key yields 0, the same value the no-argument constructor uses.
      int competitorId = 0;
      if(bundle.containsKey("competitorId")) {
         competitorId = bundle.getInt("competitorId");
      }

      return new RiderFragmentArgs(competitorId);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof RiderFragmentArgs)) {
            return false;
         }

         RiderFragmentArgs that = (RiderFragmentArgs)other;
         if(this.competitorId != that.competitorId) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The id itself serves as the hash, which matches equals comparing only competitorId.
      return this.competitorId;
   }

   @Override
   public String toString() {
      return (new StringBuilder()).append("RiderFragmentArgs(competitorId=").append(this.competitorId).append(')').toString();
   }

   public RiderFragmentArgs(int competitorId) {
      this.competitorId = competitorId;
   }

   public RiderFragmentArgs() {
      this.competitorId = 0;
   }

   public static final class RiderFragmentArgsCompanion {
      public RiderFragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
      }
   }
}
