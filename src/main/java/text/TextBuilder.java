/*
 * Creates a StringBuilder that starts with the given text; all five methods are identical. Each
 * call returns a new builder, so appending to it does not affect another caller's text. A null
 * text throws NullPointerException from the StringBuilder(String) constructor.
 */
package text;

/**
 * Starts the StringBuilder that the toString() methods of the models fill.
 */
public final class TextBuilder {
    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder begin(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
