/*
 * Writes app log messages to android.util.Log under one fixed tag. d, log and debug log at debug
 * level, and debug first formats its arguments with String.format. i logs at info level. e, error,
 * f and logException log at error level, and the forms that take a throwable pass its stack trace
 * along.
 */
package logging

import android.util.Log

/**
 * The app's one logger, over android.util.Log. Every message goes out under the same tag.
 */
object Logger {
    private const val TAG = "Vuelta"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(format: String, vararg args: Any?) {
        // String.format uses the default locale. A format that does not match its arguments throws
        // before anything is logged.
        Log.d(TAG, String.format(format, *args))
    }

    @JvmStatic
    fun i(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    @JvmOverloads
    fun e(throwable: Throwable, message: String? = null) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    /** Same as [e] with a throwable. */
    @JvmStatic
    fun f(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logException(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }
}
