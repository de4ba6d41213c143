package com.unipublic.vuelta

import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.main.MainActivityViewModel.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J2-J5: the launcher's refresh, then splash, ad screen and conditions. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /** J3: the splash shows first and leaves for the ad screen once the launch refresh is done. */
    @Test
    fun splashLeadsToTheAdScreenOnceTheRefreshIsDone() {
        TestHost.serve()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        assertEquals(R.id.navigation_splashscreen, TestHost.destination(activity))
        controller.start().postCreate(null).resume().visible()
        TestHost.awaitDestination(activity, R.id.navigation_adscreen)
        assertEquals(RefreshState.FINISHED, activity.viewModel.stateFlow.value)
    }
}
