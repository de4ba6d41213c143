/*
 * Creates Handlers bound to a given Looper, optionally asynchronous so their messages are not held
 * by synchronization barriers. The route depends on the API level: a static factory on P and
 * later, a three-argument constructor before that. The first access to the object also builds a
 * main-looper handler once.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built once on class load; the result is not kept
        val main: SafeHandler? = runCatching {
            val looper = Looper.getMainLooper()
            val handler = createHandler(looper, true)
            SafeHandlerImpl(handler, null, false)
        }.getOrNull()
    }

    // Async handlers are created through hidden APIs, falling back to a plain handler
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // Exceptions from this lookup or invoke are not caught here and reach the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                return method.invoke(null, looper) as Handler
            }
            // If the constructor is absent, this falls back to an ordinary synchronous Handler.
            return try {
                val constructor = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType!!
                    )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
        return Handler(looper)
    }
}
