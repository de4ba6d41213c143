/*
 * Returns one branding pair: the app's package name under the key "package".
 */
package app.network

import android.content.Context

/**
 * The branding values of this build of the app (which race it presents), as name/value pairs.
 */
class BrandingParametersProvider(private val context: Context) {

    fun getParameters(): Map<String, String> = mapOf("package" to context.packageName)
}
