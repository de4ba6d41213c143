package com.unipublic.vuelta

import android.content.Context
import com.dralavo.tdf.presentation.main.MainActivityViewModel.RefreshState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2-J5: the launcher refreshes the essential data, then splash, ad screen and conditions follow. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @Test
    fun launchRefreshesThenSplashAdAndConditionsFollow() {
        val activity = TestHost.launch().get()
        TestHost.await { if (activity.viewModel.stateFlow.value == RefreshState.FINISHED) true else null }
        TestHost.awaitDestination(activity, R.id.navigation_adscreen)
        TestHost.awaitDestination(activity, R.id.navigation_conditions)
        val prefs = activity.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)
        assertTrue(prefs.all.toString(), prefs.all.isNotEmpty())
    }
}
