/*
 * Keeps a shared nullable instance slot and offers a static check for whether the calling thread's
 * looper is the main looper.
 */
package app.media

import android.os.Looper

class MediaFieldParser(version: Int) {
    companion object {
        @JvmField
        var instance: MediaFieldParser? = null

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }
}
