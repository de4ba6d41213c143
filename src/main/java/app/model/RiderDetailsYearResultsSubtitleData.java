/*
 * Immutable value object holding only the subtitle title of a rider's yearly results section.
 * Equality and hash code both come from that title alone, so two instances with the same title are
 * interchangeable.
 */
package app.model;

import app.model3.Appender;
import text.TextBuilder;

public final class RiderDetailsYearResultsSubtitleData extends RiderDetailsItem {
   public final String title;

   public RiderDetailsYearResultsSubtitleData(String title) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      this.title = title;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RiderDetailsYearResultsSubtitleData)) {
         return false;
      } else {
         RiderDetailsYearResultsSubtitleData other = (RiderDetailsYearResultsSubtitleData)obj;
         return kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title);
      }
   }

   @Override
   public int hashCode() {
      // Reuses the title's own hash, which matches equals comparing only the title.
      return this.title.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiRiderDetailsYearResultsSubtitleData(title=");
      String result = Appender.appendText(builder, this.title, ')');
      return result;
   }
}
