/*
 * Keeps one theme attribute resource id in a one-element array.
 */
package app.resources;

public final class AttrIds {
    public static final int[] themeAttrs = {2130903880};
}
