/*
 * Exposes an item's label, subtitle, description and integer rank.
 */
package app.result;

public interface Described {
    String label();
    String subtitle();
    String description();
    int rank();
}
