/*
 * Checks under Robolectric that starting the application class injects its push manager and HTTP
 * client builder and records the installed version code in shared preferences. Robolectric creates
 * the application before the test body runs, so the test only reads the state that startup left
 * behind.
 */
package com.unipublic.vuelta

import android.content.Context
import com.dralavo.tdf.TdfApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J1: the application starts, its component injects its services and the version is recorded. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartInjectsServicesAndRecordsVersion() {
        val app = RuntimeEnvironment.getApplication() as TdfApplication
        assertNotNull(app.pushManager)
        assertNotNull(app.okHttpClientBuilder)
        val prefs = app.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)
        // The version code is stored as a string, so the expected value is the text "309" and the
        // default null marks a missing record.
        assertEquals("309", prefs.getString("KEY_INSTALLED_VERSION_CODE", null))
    }
}
