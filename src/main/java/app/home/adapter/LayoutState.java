/*
 * Keeps one mutable static offset shared by every stage item layout.
 */
package app.home.adapter;

public final class LayoutState {
    public static int topAnchorY;
}
