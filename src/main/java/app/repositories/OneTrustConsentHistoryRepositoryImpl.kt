/*
 * Sends one consent receipt for each status change. It builds a JSON body from the device id, the
 * package name and one purpose, then posts it without waiting.
 */
package app.repositories

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.analytics.AnalyticsScreen
import app.network.NetworkParametersProvider
import app.repository.StatusListener
import com.dralavo.tdf.data.remote.models.onetrust.WsPurpose
import com.dralavo.tdf.data.remote.models.onetrust.WsUpdatePurposesBody
import java.io.IOException
import kotlinx.serialization.json.Json
import logging.Logger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * Records each consent change as a receipt posted with its own OkHttp client. The post runs in the
 * background and its answer is only logged.
 */
class OneTrustConsentHistoryRepositoryImpl(
    private val context: Context,
    clientBuilder: OkHttpClient.Builder
) : StatusListener {
    /**
     * Built once per repository, so every receipt shares one client and its connection pool.
     */
    private val client = clientBuilder.build()

    @SuppressLint("HardwareIds")
    override fun onStatusChanged(screen: AnalyticsScreen, enabled: Boolean) {
        // The device's ANDROID_ID identifies the subject; a null value is sent as an empty string.
        val identifier = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        // Each call carries a single purpose named after the screen: CONFIRMED when enabled,
        // WITHDRAWN otherwise.
        val body = WsUpdatePurposesBody(
            identifier,
            "deviceId",
            context.packageName,
            listOf(WsPurpose(screen.name, if (enabled) "CONFIRMED" else "WITHDRAWN"))
        )
        val json = Json.encodeToString(WsUpdatePurposesBody.`$serializer`.INSTANCE, body)
        val request = Request.Builder()
            .url("${NetworkParametersProvider(context).baseUrl}consent")
            .post(json.toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.e(e, "Consent receipt not sent")
            }

            override fun onResponse(call: Call, response: Response) {
                // Closing the response releases the connection; neither the body nor the status is
                // read.
                response.close()
            }
        })
    }
}
