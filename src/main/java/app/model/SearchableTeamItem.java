/*
 * Observable base for team list rows that can be filtered. Subclasses expose a team id and a
 * mutable displayed flag. findMatchIndexes returns the offsets where a regex occurs in a piece of
 * text. Extending BaseObservable lets subclasses take part in data binding.
 */
package app.model;

import kotlin.text.Regex;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;

public abstract class SearchableTeamItem extends androidx.databinding.BaseObservable {
   public SearchableTeamItem() {
   }

   public SearchableTeamItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
   }

   public abstract String getTeamId();

   public abstract boolean isDisplayed();

   public abstract void setDisplayed(boolean displayed);

   // Matches the pattern against the lowercased text and maps every match with MatchValueSelector
   public final List<Integer> findMatchIndexes(String text, String pattern) {
      List matches;
      // A null text yields an empty list rather than an error.
      if (text == null) {
         matches = EmptyList.INSTANCE;
      } else {
         Regex regex = new Regex(pattern);
         java.util.Locale locale = Locale.ROOT;
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
         // Only the text is lowercased, and Locale.ROOT keeps that independent of the device
         // language. The pattern is used as given, so an uppercase literal in it cannot match.
         // Example: text "AbcAbc" with pattern "a" gives [0, 3].
         String lowerText = text.toLowerCase(locale);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerText, "(this as java.lang.String).toLowerCase(locale)");
         if (lowerText.length() < 0) {
            throw new IndexOutOfBoundsException(new StringBuilder("Start index out of bounds: ").append(0).append(", input length: ").append(lowerText.length()).toString());
         }

         matches = SequencesKt.toList(SequencesKt.map(regex.findAll(lowerText, 0), MatchValueSelector.instance));
      }

      return matches;
   }
}
