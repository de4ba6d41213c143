/*
 * Kotlin function object that turns a regex MatchResult into the start offset of its matched
 * range. findMatchIndexes reuses its one shared instance.
 */
package app.model;

public final class MatchValueSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final MatchValueSelector instance = new MatchValueSelector();

   public MatchValueSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object match) {
      kotlin.text.MatchResult result = (kotlin.text.MatchResult) match;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
      return result.getRange().getFirst();
   }
}
