/*
 * Immutable value object for the summary row of a rider's yearly results: two value/label category
 * pairs. Values come before labels in the constructor, in equality, in hashing and in the text
 * output alike. All four fields take part in each of these.
 */
package app.model;

import app.model3.Appender;
import text.TextBuilder;

public final class RiderDetailsYearResultsSummaryData extends RiderDetailsItem {
   public final String category1Label;
   public final String category1Value;
   public final String category2Label;
   public final String category2Value;

   public RiderDetailsYearResultsSummaryData(String category1Value, String category1Label, String category2Value, String category2Label) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      c3.b_2.g(category1Value, "category1Value");
      c3.b_2.g(category2Value, "category2Value");
      this.category1Value = category1Value;
      this.category1Label = category1Label;
      this.category2Value = category2Value;
      this.category2Label = category2Label;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RiderDetailsYearResultsSummaryData)) {
         return false;
      } else {
         RiderDetailsYearResultsSummaryData other = (RiderDetailsYearResultsSummaryData)obj;
         if (!c3.b_2.a(this.category1Value, other.category1Value)) {
            return false;
         } else if (!c3.b_2.a(this.category1Label, other.category1Label)) {
            return false;
         } else if (!c3.b_2.a(this.category2Value, other.category2Value)) {
            return false;
         } else {
            return c3.b_2.a(this.category2Label, other.category2Label);
         }
      }
   }

   @Override
   public int hashCode() {
      return ((this.category1Value.hashCode() * 31 + this.category1Label.hashCode()) * 31 + this.category2Value.hashCode()) * 31 + this.category2Label.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiRiderDetailsYearResultsSummaryData(category1Value=").append(this.category1Value).append(", category1Label=").append(this.category1Label).append(", category2Value=").append(this.category2Value).append(", category2Label=");
      String result = Appender.appendText(builder, this.category2Label, ')');
      return result;
   }
}
