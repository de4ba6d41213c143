package app.model;

import androidx.appcompat.widget.s0_2;

import java.util.List;
import java.util.Locale;

import wa.o_2;

/**
 * Team list entry that a search can show or hide by toggling displayed.
 */
public abstract class SearchableTeamItem extends androidx.databinding.a_2 {
   public SearchableTeamItem() {
   }

   public SearchableTeamItem(ya.a_2 marker) {
      this();
   }

   public abstract String getTeamId();

   public abstract boolean isDisplayed();

   public abstract void setDisplayed(boolean displayed);

   // Matches the pattern against the lowercased text and maps every match with MatchValueSelector
   public final List<Integer> findMatchIndexes(String text, String pattern) {
      List matches;
      // Null text returns the fixed fallback without compiling the pattern.
      if (text == null) {
         matches = o_2.a;
      } else {
         ob.h_2 regex = new ob.h_2(pattern);
         // ROOT keeps lowercasing the same on every device locale. Because the text is lowercased,
         // an uppercase pattern letter never matches.
         java.util.Locale locale = Locale.ROOT;
         c3.b_2.f(locale, "ROOT");
         String lowerText = text.toLowerCase(locale);
         c3.b_2.f(lowerText, "(this as java.lang.String).toLowerCase(locale)");
         if (lowerText.length() < 0) {
            throw new IndexOutOfBoundsException(s0_2.a("Start index out of bounds: ", 0, ", input length: ").append(lowerText.length()).toString());
         }

         matches = nb.g_2.S(new nb.j_2<>(new nb.e_2<>(new ob.f_2(regex, lowerText, 0), ob.g_2.i), MatchValueSelector.instance));
      }

      return matches;
   }
}
