/*
 * Appends a value and one closing character to a StringBuilder and returns the buffer's whole
 * text. The toString methods of CompetitorRecordEntity, WeatherData and WindData use it for their
 * last field.
 */
package app.model3;

public final class Appender {
    public static String appendText(StringBuilder stringBuilder,String value, char character) {
        stringBuilder.append(value);
        stringBuilder.append(character);
        return stringBuilder.toString();
    }

    // The name the fendarel models call
    public static String appendAndClose(StringBuilder stringBuilder, String value, char character) {
        return appendText(stringBuilder, value, character);
    }

    /**
     * The Object overload uses StringBuilder.append(Object), so a null value is written as "null"
     * before the character.
     */
    public static String appendAndClose(StringBuilder stringBuilder, Object value, char character) {
        stringBuilder.append(value);
        stringBuilder.append(character);
        return stringBuilder.toString();
    }
}
