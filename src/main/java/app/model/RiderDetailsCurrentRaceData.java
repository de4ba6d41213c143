/*
 * Immutable value object for the current-race row of a rider's details. It holds a title, an
 * optional subtitle, two header value/label pairs and four categories, each with an enable flag,
 * an int image reference, a value and a label. All state is set once in the constructor and read
 * through public final fields. equals, hashCode and toString each walk the fields in constructor
 * order. A new field therefore has to be added to all three and to the constructor, or equal
 * objects could hash differently.
 */
package app.model;

import app.model3.Appender;
import text.TextBuilder;

/**
 * Shares the RiderDetailsItem supertype with the header, year-results summary, subtitle and
 * details rows in this package.
 */
public final class RiderDetailsCurrentRaceData extends RiderDetailsItem {
   public final int category1Image;
   public final String category1Label;
   public final String category1Value;
   public final int category2Image;
   public final String category2Label;
   public final String category2Value;
   public final int category3Image;
   public final String category3Label;
   public final String category3Value;
   public final int category4Image;
   public final String category4Label;
   public final String category4Value;
   public final String headerCategory1Label;
   public final String headerCategory1Value;
   public final String headerCategory2Label;
   public final String headerCategory2Value;
   /**
    * The flags are stored and compared, but a false flag does not clear that category's image,
    * value or label; those are kept as given.
    */
   public final boolean isCategory1Enabled;
   public final boolean isCategory2Enabled;
   public final boolean isCategory3Enabled;
   public final boolean isCategory4Enabled;
   public final String raceTitle;
   public final String subtitle;

   /**
    * Parameters follow a different order from the field declarations: the category 1 flag comes
    * before the header pairs. Many adjacent parameters are Strings, so a swapped argument still
    * compiles and only shows up as wrong data.
    */
   public RiderDetailsCurrentRaceData(String raceTitle, String subtitle, boolean isCategory1Enabled, String headerCategory1Value, String headerCategory1Label, String headerCategory2Value, String headerCategory2Label, int category1Image, String category1Value, String category1Label, boolean isCategory2Enabled, int category2Image, String category2Value, String category2Label, boolean isCategory3Enabled, int category3Image, String category3Value, String category3Label, boolean isCategory4Enabled, int category4Image, String category4Value, String category4Label) {
      // Passes null to the RiderDetailsItem constructor that takes a DefaultConstructorMarker.
      // That constructor ignores the marker and only delegates to the no-argument one.
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      c3.b_2.g(headerCategory1Value, "headerCategory1Value");
      c3.b_2.g(headerCategory2Value, "headerCategory2Value");
      this.raceTitle = raceTitle;
      this.subtitle = subtitle;
      this.isCategory1Enabled = isCategory1Enabled;
      this.headerCategory1Value = headerCategory1Value;
      this.headerCategory1Label = headerCategory1Label;
      this.headerCategory2Value = headerCategory2Value;
      this.headerCategory2Label = headerCategory2Label;
      this.category1Image = category1Image;
      this.category1Value = category1Value;
      this.category1Label = category1Label;
      this.isCategory2Enabled = isCategory2Enabled;
      this.category2Image = category2Image;
      this.category2Value = category2Value;
      this.category2Label = category2Label;
      this.isCategory3Enabled = isCategory3Enabled;
      this.category3Image = category3Image;
      this.category3Value = category3Value;
      this.category3Label = category3Label;
      this.isCategory4Enabled = isCategory4Enabled;
      this.category4Image = category4Image;
      this.category4Value = category4Value;
      this.category4Label = category4Label;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RiderDetailsCurrentRaceData)) {
         return false;
      } else {
         RiderDetailsCurrentRaceData other = (RiderDetailsCurrentRaceData)obj;
         if (!c3.b_2.a(this.raceTitle, other.raceTitle)) {
            return false;
         } else if (!c3.b_2.a(this.subtitle, other.subtitle)) {
            return false;
         } else if (this.isCategory1Enabled != other.isCategory1Enabled) {
            return false;
         } else if (!c3.b_2.a(this.headerCategory1Value, other.headerCategory1Value)) {
            return false;
         } else if (!c3.b_2.a(this.headerCategory1Label, other.headerCategory1Label)) {
            return false;
         } else if (!c3.b_2.a(this.headerCategory2Value, other.headerCategory2Value)) {
            return false;
         } else if (!c3.b_2.a(this.headerCategory2Label, other.headerCategory2Label)) {
            return false;
         } else if (this.category1Image != other.category1Image) {
            return false;
         } else if (!c3.b_2.a(this.category1Value, other.category1Value)) {
            return false;
         } else if (!c3.b_2.a(this.category1Label, other.category1Label)) {
            return false;
         } else if (this.isCategory2Enabled != other.isCategory2Enabled) {
            return false;
         } else if (this.category2Image != other.category2Image) {
            return false;
         } else if (!c3.b_2.a(this.category2Value, other.category2Value)) {
            return false;
         } else if (!c3.b_2.a(this.category2Label, other.category2Label)) {
            return false;
         } else if (this.isCategory3Enabled != other.isCategory3Enabled) {
            return false;
         } else if (this.category3Image != other.category3Image) {
            return false;
         } else if (!c3.b_2.a(this.category3Value, other.category3Value)) {
            return false;
         } else if (!c3.b_2.a(this.category3Label, other.category3Label)) {
            return false;
         } else if (this.isCategory4Enabled != other.isCategory4Enabled) {
            return false;
         } else if (this.category4Image != other.category4Image) {
            return false;
         } else if (!c3.b_2.a(this.category4Value, other.category4Value)) {
            return false;
         } else {
            return c3.b_2.a(this.category4Label, other.category4Label);
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.raceTitle.hashCode() * 31;
      String subtitle = this.subtitle;
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      result = (result + (this.isCategory1Enabled ? 1 : 0)) * 31;
      result = (result + this.headerCategory1Value.hashCode()) * 31;
      result = (result + this.headerCategory1Label.hashCode()) * 31;
      result = (result + this.headerCategory2Value.hashCode()) * 31;
      // Handles two fields in one step. Example: a running result of 2, a label hash of 1 and
      // category1Image 5 give ((2 + 1) * 31 + 5) * 31 = 98 * 31 = 3038.
      result = ((result + this.headerCategory2Label.hashCode()) * 31 + this.category1Image) * 31;
      result = (result + this.category1Value.hashCode()) * 31;
      result = (result + this.category1Label.hashCode()) * 31;
      result = ((result + (this.isCategory2Enabled ? 1 : 0)) * 31 + this.category2Image) * 31;
      result = (result + this.category2Value.hashCode()) * 31;
      result = (result + this.category2Label.hashCode()) * 31;
      result = ((result + (this.isCategory3Enabled ? 1 : 0)) * 31 + this.category3Image) * 31;
      result = (result + this.category3Value.hashCode()) * 31;
      result = (result + this.category3Label.hashCode()) * 31;
      result = ((result + (this.isCategory4Enabled ? 1 : 0)) * 31 + this.category4Image) * 31;
      result = (result + this.category4Value.hashCode()) * 31;
      return this.category4Label.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiRiderDetailsCurrentRaceData(raceTitle=").append(this.raceTitle).append(", subtitle=").append(this.subtitle).append(", isCategory1Enabled=").append(this.isCategory1Enabled).append(", headerCategory1Value=");
      builder.append(this.headerCategory1Value).append(", headerCategory1Label=").append(this.headerCategory1Label).append(", headerCategory2Value=").append(this.headerCategory2Value).append(", headerCategory2Label=").append(this.headerCategory2Label).append(", category1Image=").append(this.category1Image);
      builder.append(", category1Value=").append(this.category1Value).append(", category1Label=").append(this.category1Label).append(", isCategory2Enabled=").append(this.isCategory2Enabled).append(", category2Image=").append(this.category2Image);
      builder.append(", category2Value=").append(this.category2Value).append(", category2Label=").append(this.category2Label).append(", isCategory3Enabled=").append(this.isCategory3Enabled).append(", category3Image=").append(this.category3Image);
      builder.append(", category3Value=").append(this.category3Value).append(", category3Label=").append(this.category3Label).append(", isCategory4Enabled=").append(this.isCategory4Enabled).append(", category4Image=").append(this.category4Image);
      builder.append(", category4Value=").append(this.category4Value).append(", category4Label=");
      String result = Appender.appendText(builder, this.category4Label, ')');
      return result;
   }
}
