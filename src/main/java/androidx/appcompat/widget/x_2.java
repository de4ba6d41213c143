/*
 * Holds two references, passed to the constructor and kept in final fields b_4 and c, with nothing
 * able to change them later.
 */
package androidx.appcompat.widget;

/**
 * The video player's view holder under its R8 name (the merged class's player role): the inflated
 * root and the player view, which for the video player are the same PlayerWebView.
 */
public final class x_2 {
    public final Object b_4;
    public final Object c;

    public x_2(Object root, Object player) {
        this.b_4 = root;
        this.c = player;
    }
}
