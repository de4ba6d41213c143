/*
 * Immutable value object for the header row of a rider's details: profile image, full name,
 * nationality, country flag, date of birth, team name, team jersey image and a favourite flag. All
 * eight fields are fixed in the constructor. equals, hashCode and toString each cover all eight in
 * the same order, so equal headers hash alike.
 */
package app.model;

import format.ToStringFormatter;
import text.TextBuilder;

public final class RiderDetailsHeaderData extends RiderDetailsItem {
   public final String countryFlag;
   public final String dateOfBirth;
   public final String fullName;
   public final boolean isFavourite;
   public final String nationality;
   public final String profileImage;
   public final String teamJerseyImage;
   public final String teamName;

   /**
    * The parameter order matches the order that equals and hashCode use. hashCode treats only
    * profileImage and teamJerseyImage as nullable.
    */
   public RiderDetailsHeaderData(String profileImage, String fullName, String nationality, String countryFlag, String dateOfBirth, String teamName, String teamJerseyImage, boolean isFavourite) {
      super((kotlin.jvm.internal.DefaultConstructorMarker)null);
      c3.b_2.g(fullName, "fullName");
      c3.b_2.g(countryFlag, "countryFlag");
      this.profileImage = profileImage;
      this.fullName = fullName;
      this.nationality = nationality;
      this.countryFlag = countryFlag;
      this.dateOfBirth = dateOfBirth;
      this.teamName = teamName;
      this.teamJerseyImage = teamJerseyImage;
      this.isFavourite = isFavourite;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof RiderDetailsHeaderData)) {
         return false;
      } else {
         RiderDetailsHeaderData other = (RiderDetailsHeaderData)obj;
         if (!c3.b_2.a(this.profileImage, other.profileImage)) {
            return false;
         } else if (!c3.b_2.a(this.fullName, other.fullName)) {
            return false;
         } else if (!c3.b_2.a(this.nationality, other.nationality)) {
            return false;
         } else if (!c3.b_2.a(this.countryFlag, other.countryFlag)) {
            return false;
         } else if (!c3.b_2.a(this.dateOfBirth, other.dateOfBirth)) {
            return false;
         } else if (!c3.b_2.a(this.teamName, other.teamName)) {
            return false;
         } else if (!c3.b_2.a(this.teamJerseyImage, other.teamJerseyImage)) {
            return false;
         } else {
            return this.isFavourite == other.isFavourite;
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.profileImage;
      int partial = 0;
      int result;
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      result = result * 31 + this.fullName.hashCode();
      result = result * 31 + this.nationality.hashCode();
      result = result * 31 + this.countryFlag.hashCode();
      result = result * 31 + this.dateOfBirth.hashCode();
      result = result * 31 + this.teamName.hashCode();
      text = this.teamJerseyImage;
      if (text != null) {
         partial = text.hashCode();
      }

      partial = result * 31 + partial;
      int favourite = this.isFavourite ? 1 : 0;
      result = favourite;
      if (favourite != 0) {
         result = 1;
      }

      return partial * 31 + result;
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("UiRiderDetailsHeaderData(profileImage=").append(this.profileImage).append(", fullName=").append(this.fullName).append(", nationality=").append(this.nationality).append(", countryFlag=");
      builder.append(this.countryFlag).append(", dateOfBirth=").append(this.dateOfBirth).append(", teamName=").append(this.teamName).append(", teamJerseyImage=").append(this.teamJerseyImage).append(", isFavourite=");
      String result = ToStringFormatter.appendAndClose(builder, this.isFavourite, ')');
      return result;
   }
}
