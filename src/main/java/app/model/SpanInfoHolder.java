/*
 * Pairs a SpanType with a list of integer indexes. equals and hashCode use both parts, and
 * toString prints the list through ToStringFormatter.appendList.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import text.TextBuilder;
import format.ToStringFormatter;

public final class SpanInfoHolder {
   public final SpanType type;
   public final List<Integer> spanIndexes;

   // defaults: bit mask of the parameters that take their default value
   public SpanInfoHolder(SpanType type, List spanIndexes, int defaults) {
      // Bit 2 of defaults replaces whatever list was passed with a new empty ArrayList, so callers
      // may pass null. Without that bit the list must be non-null, or checkNotNullParameter
      // throws. Each holder built with the bit gets its own list, not a shared one.
      if ((defaults & 2) != 0) {
         spanIndexes = new ArrayList();
      }

      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spanIndexes, "spanIndexes");
      this.type = type;
      this.spanIndexes = spanIndexes;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SpanInfoHolder)) {
         return false;
      } else {
         SpanInfoHolder other = (SpanInfoHolder)obj;
         // SpanType is an enum, so comparing references is enough here.
         if (this.type != other.type) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.spanIndexes, other.spanIndexes);
         }
      }
   }

   @Override
   public int hashCode() {
      return this.type.hashCode() * 31 + this.spanIndexes.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.create("SpanInfoHolder(type=").append(this.type).append(", spanIndexes=");
      String result = ToStringFormatter.appendList(builder, this.spanIndexes, ')');
      return result;
   }
}
