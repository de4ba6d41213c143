/*
 * Finishes a toString() that was built in a StringBuilder: appends a value, then a closing piece
 * of text, and returns the whole string. Every other public method here forwards its three
 * arguments unchanged to appendAndClose, so all of them give the same result.
 */
package format;

/**
 * Ends the text of a toString(): appends the last value and the closing text, then returns it all.
 */
public final class ToStringFormatter {
    /**
     * Both pieces go through StringBuilder.append(Object), which writes String.valueOf, so a null
     * value or tail appears as the text null. The builder is changed in place and also keeps the
     * text. Example: a builder holding Point(x= with value 3 and tail ) returns Point(x=3).
     */
    public static String appendAndClose(StringBuilder builder, Object value, Object tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String appendNumber(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    /**
     * The int is boxed to an Integer to call appendAndClose, and it appends the same digits; for
     * example, -7 appends -7.
     */
    public static String appendIntAndClose(StringBuilder builder, int value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String format(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String appendList(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String appendClosing(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String appendIterable(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String appendObject(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String appendText(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String append(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String finish(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, Object tail) {
        return appendAndClose(builder, value, tail);
    }
}
