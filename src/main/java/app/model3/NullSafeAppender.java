/*
 * Appends a possibly null String and a closing character to a StringBuilder and returns the
 * buffer's text. The toString methods of CheckpointJalveNorEntity, NewsEntity and WinnerData use
 * it for their last field.
 */
package app.model3;

public final class NullSafeAppender {
    public static String appendNullable(StringBuilder stringBuilder,String value, char character) {
        // The cast selects StringBuilder.append(Object), which writes "null" when value is null.
        stringBuilder.append((Object) value);
        stringBuilder.append(character);
        return stringBuilder.toString();
    }

    // The name the fendarel models call
    public static String appendAndClose(StringBuilder stringBuilder, String value, char character) {
        return appendNullable(stringBuilder, value, character);
    }
}
