/*
 * Static helpers that throw a particular exception type when a value is null, or when a lateinit
 * property is read before it is set. Each thrown exception first passes through filterStackTrace,
 * so its trace starts at the code that called the helper. The class also offers null-tolerant
 * equality, a three-way int comparison and string concatenation. The providers in this package use
 * checkNotNullParameter and requireNonNull to check dependencies before building objects.
 */
package app.common;

import android.util.Log;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds static null-check helpers used across the app. The int constructor argument is ignored.
 */
public class SettingsJsonParser {

    public SettingsJsonParser(int value) {
    }

    /**
     * Throws IllegalStateException with the message "<expression> must not be null".
     */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        if (value == null) {
            IllegalStateException exception = new IllegalStateException(expression + " must not be null");
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * Throws a NullPointerException with no message.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException exception = new NullPointerException();
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * Same test as requireNonNull, but the exception carries "<expression> must not be null".
     */
    public static void requireNonNullNpe(Object value, String expression) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(expression + " must not be null");
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * The message names the calling method and the parameter, for example "Parameter specified as
     * non-null is null: method X.get, parameter context".
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            NullPointerException exception = new NullPointerException(buildNullParameterMessage(paramName));
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * Same message as checkNotNullParameter, but thrown as IllegalArgumentException.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            IllegalArgumentException exception = new IllegalArgumentException(buildNullParameterMessage(paramName));
            filterStackTrace(exception, SettingsJsonParser.class.getName());
            throw exception;
        }
    }

    /**
     * Throws on every call, whatever the state.
     */
    public static void throwFailure() {
        kotlin.KotlinNullPointerException exception = new kotlin.KotlinNullPointerException();
        filterStackTrace(exception, SettingsJsonParser.class.getName());
        throw exception;
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // For example, the name "adapter" gives "lateinit property adapter has not been
        // initialized".
        String message = "lateinit property " + propertyName + " has not been initialized";
        kotlin.UninitializedPropertyAccessException exception = new kotlin.UninitializedPropertyAccessException(message);
        filterStackTrace(exception, SettingsJsonParser.class.getName());
        throw exception;
    }

    public static boolean equals(Object a, Object b) {
        // Two nulls count as equal, null against a non-null value is false, and otherwise
        // a.equals(b) decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return equals(a, b);
    }

    public static int compareTo(int thisVal, int anotherVal) {
        // For example, (3, 7) gives -1, (7, 7) gives 0 and (9, 7) gives 1.
        return thisVal < anotherVal ? -1 : thisVal == anotherVal ? 0 : 1;
    }

    public static String buildNullParameterMessage(String parameterName) {
        // Uses a fixed depth of four in the current thread's stack, so the method it names depends
        // on how many calls sit between this line and the check's caller.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String callerClass = caller.getClassName();
        String callerMethod = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + callerClass + "." + callerMethod + ", parameter " + parameterName;
    }

    // Drops the stack frames up to and including the last one of the given class
    public static <T extends Throwable> T filterStackTrace(T throwable, String classPrefix) {
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        // Starting at -1 means that, when no frame matches, the copy starts at index 0 and keeps
        // the whole trace.
        int lastFilteredIndex = -1;
        int length = stackTraceElements.length;
        for (int i = 0; i < length; i++) {
            // The class name must match exactly; a subclass or a nested class does not count.
            if (classPrefix.equals(stackTraceElements[i].getClassName())) {
                lastFilteredIndex = i;
            }
        }
        // For example, frames [Helper, Helper, Caller, Main] with Helper matching give a last
        // match at 1, leaving [Caller, Main].
        throwable.setStackTrace(Arrays.copyOfRange(stackTraceElements, lastFilteredIndex + 1, length));
        return throwable;
    }

    public static String stringPlus(String str, Object obj) {
        // A null str or obj appears as "null" in the result.
        return ConcatUtils.concat(str, obj);
    }
}
