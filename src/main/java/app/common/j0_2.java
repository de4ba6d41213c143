/*
 * An empty class whose only constructor takes no arguments and does nothing.
 */
package app.common;

/**
 * What the StageConverters module provides (DependencyFactory's default kind). It carries no state;
 * no class in the tree asks for it, so the component builds it only on request.
 */
public final class j0_2 {
    public j0_2() {
    }
}
