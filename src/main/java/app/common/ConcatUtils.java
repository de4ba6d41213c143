/*
 * Joins a string and any object by Java concatenation, so a null object becomes "null".
 */
package app.common;

public final class ConcatUtils {
    public static String concat(String str, Object obj) {
        return str + obj;
    }
}
