/*
 * Navigation arguments for the road-book screen, written to and read from a Bundle under the
 * single key "stage".
 */
package app.jalvenor

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the road-book destination: the stage whose checkpoints are shown (0 when absent).
 */
data class JalveNorArgs(val stage: Int = 0) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putInt("stage", stage) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalveNorArgs {
            bundle.classLoader = JalveNorArgs::class.java.classLoader
            // A missing key gives 0, the constructor default, so fromBundle(toBundle()) returns an
            // equal instance for every stage value.
            return JalveNorArgs(if (bundle.containsKey("stage")) bundle.getInt("stage") else 0)
        }
    }
}
