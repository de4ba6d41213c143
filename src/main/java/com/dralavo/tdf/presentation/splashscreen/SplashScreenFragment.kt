/*
 * Runs the splash screen. It sets up SplashViewModel, registers itself as its navigator and shows
 * the rider logos. It displays each non-null title and starts the motion layout after a short
 * delay. It also watches the activity's MainActivityViewModel and calls onSplashFinished whenever
 * that reports a finished refresh. Leaving the splash goes to the ad screen and removes the splash
 * from the back stack.
 */
package com.dralavo.tdf.presentation.splashscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.model2.AppScreen
import app.onboarding.BaseFragment
import app.splashscreen.SplashNavigator
import app.splashscreen.SplashViewModel
import app.ui.MotionCompleteRunner
import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.main.MainActivityViewModel
import com.unipublic.vuelta.R
import ui.binding.RiderAvatarsBinding as FragmentSplashScreenBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull

class SplashScreenFragment : BaseFragment(), SplashNavigator {

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentSplashScreenBinding.inflate(inflater, container, false)
        val viewmodel = ViewModelProvider(viewModelStore, viewModelFactory)[SplashViewModel::class.java]
        // Registering this fragment gives the view model a way to call navigateToAdScreen.
        viewmodel.navigator = this
        view.setRiderIds(viewmodel.riderIdSource.logoResIds)

        lifecycleScope.launchWhenStarted {
            viewmodel.titleFlow.filterNotNull().collect { title ->
                view.titleView.text = title
            }
        }

        splashViewModel = viewmodel

        // The motion runner is posted to run 200 ms later, after the view has had time to attach.
        view.motionRoot.postDelayed(MotionCompleteRunner(view.motionRoot), 200L)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            (activity as? MainActivity)?.let { mainActivity ->
                val mainViewmodel = ViewModelProvider(mainActivity.viewModelStore, mainActivity.viewModelFactory)[MainActivityViewModel::class.java]

                // If stateFlow is null nothing is collected. Each FINISHED emission calls
                // onSplashFinished, and every other state is ignored.
                mainViewmodel.stateFlow?.collect { state ->
                    when (state) {
                        MainActivityViewModel.RefreshState.FINISHED -> {
                            splashViewModel.onSplashFinished()
                        }
                        else ->  {}
                    }
                }
            }
        }

        return view.root
    }


    /**
     * Set in createContentView before the coroutine that calls onSplashFinished is launched.
     */
    lateinit var splashViewModel: SplashViewModel

    override fun onContentReady() {
        commonViewModel.currentScreen = AppScreen.SPLASHSCREEN
    }

    /**
     * The splash is shown without bottom navigation or system bars.
     */
    override fun shouldShowBottomNav(): Boolean = false

    override fun shouldShowSystemBars(): Boolean = false

    override fun navigateToAdScreen() {
        // Popping up to the splash destination inclusively removes it from the back stack, so Back
        // does not return to it.
        findNavController().navigate(
            R.id.navigation_splashscreen_to_navigation_adscreen,
            Bundle(),
            NavOptions.Builder()
                .setPopUpTo(R.id.navigation_splashscreen, true)
                .build()
        )
    }
}
