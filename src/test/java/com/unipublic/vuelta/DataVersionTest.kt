/*
 * Starts the replacement server on port 0 over the stub data folder and sends the same
 * version-checked teams request twice through a client built from the application's own OkHttp
 * builder. The first call must get 200 from the origin. The second must get 304, because the
 * origin's timestamp has not changed in between. The finally block stops the server even when an
 * assertion fails.
 */
package com.unipublic.vuelta

import com.dralavo.tdf.TdfApplication
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ReplacementServer
import java.nio.file.Paths

/** J36: a version-checked request is answered locally with 304 while the origin timestamp is unchanged. */
@RunWith(RobolectricTestRunner::class)
class DataVersionTest {
    @Test
    fun unchangedOriginAnswersLocalNotModified() {
        val server = ReplacementServer.start(0, Paths.get("../stubs/server/data"))
        try {
            val app = RuntimeEnvironment.getApplication() as TdfApplication
            // The app's builder is used instead of a fresh OkHttpClient, so the request passes
            // through the client setup that the version-check header is aimed at.
            val client = app.okHttpClientBuilder.build()
            val request = Request.Builder().url(server.baseUrl() + "teams?season=2024")
                .header("X-Local-Version-Check", "true").build()
            client.newCall(request).execute().use { assertEquals(200, it.code) }
            client.newCall(request).execute().use { assertEquals(304, it.code) }
        } finally {
            server.stop()
        }
    }
}
