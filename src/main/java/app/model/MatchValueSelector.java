package app.model;

public final class MatchValueSelector extends hb.j_2 implements gb.l_2 {
   /**
    * Holds no state, so one shared instance serves every match.
    */
   public static final MatchValueSelector instance = new MatchValueSelector();

   public MatchValueSelector() {
      super(1);
   }

   @Override
   public Object l(Object match) {
      ob.c_2 result = (ob.c_2) match;
      c3.b_2.g(result, "it");
      return result.a().a;
   }
}
