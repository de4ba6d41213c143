/*
 * Navigation arguments holding one optional string, written to and read from a Bundle under the
 * key redirection.
 */
package stages

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the stages home: `redirection`, a link opened once on arrival.
 */
data class RiderViewModel(val destination: String? = null) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("redirection", destination) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RiderViewModel {
            bundle.classLoader = RiderViewModel::class.java.classLoader
            // A missing key gives null, the same as the default. A present key is read with
            // getString, whose value can itself be null.
            return RiderViewModel(if (bundle.containsKey("redirection")) bundle.getString("redirection") else null)
        }
    }
}
