/*
 * Holds five public static arrays of fixed resource ids, each in a fixed order, shared by every
 * class that reads them.
 */
package app.resourceids;

public final class ResourceIds {
   public static final int[] themeAttrs = new int[]{16842960, 2130903324, 2130903377, 2130903387, 2130903538, 2130903755, 2130903756, 2130903757, 2130903758};
   public static final int[] layoutAttrs = new int[]{16842755, 16843245, 2130903095, 2130903713};
   public static final int[] textAttrs = new int[]{16844014, 2130903040, 2130903667, 2130904028};
   public static final int[] iconAttrs = new int[]{2130903848};
   public static final int[] colorAttrs = new int[]{16842753, 16842960};
}
