/*
 * Immutable value object for one detail line of a rider's yearly results: a title, an int icon
 * reference and a details text. equals, hashCode and toString all use these three fields in that
 * order.
 */
package app.model;

import app.model3.Appender;
import text.TextBuilder;

public final class RiderDetailsYearResultsDetailsData extends RiderDetailsItem {
   public final String details;
   public final int iconRes;
   public final String title;

   public RiderDetailsYearResultsDetailsData(String title, int iconRes, String details) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      this.title = title;
      this.iconRes = iconRes;
      this.details = details;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RiderDetailsYearResultsDetailsData)) {
         return false;
      } else {
         RiderDetailsYearResultsDetailsData other = (RiderDetailsYearResultsDetailsData)obj;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
         } else if (this.iconRes != other.iconRes) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.details, other.details);
         }
      }
   }

   @Override
   public int hashCode() {
      return (this.title.hashCode() * 31 + this.iconRes) * 31 + this.details.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiRiderDetailsYearResultsDetailsData(title=").append(this.title).append(", iconRes=").append(this.iconRes).append(", details=");
      String result = Appender.appendText(builder, this.details, ')');
      return result;
   }
}
