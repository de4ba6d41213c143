package app.model;

import app.model3.Appender;
import text.TextBuilder;

/**
 * Year results subtitle row, identified only by its title.
 */
public final class RiderDetailsYearResultsSubtitleData extends RiderDetailsItem {
   public final String title;

   public RiderDetailsYearResultsSubtitleData(String title) {
      super((ya.a_2)null);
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
         return c3.b_2.a(this.title, other.title);
      }
   }

   /**
    * Title must be non-null before hashing, even though equals accepts null.
    */
   @Override
   public int hashCode() {
      return this.title.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiRiderDetailsYearResultsSubtitleData(title=");
      String result = Appender.appendText(builder, this.title, ')');
      return result;
   }
}
