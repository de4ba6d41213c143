/*
 * Shows an ad screen by inflating an AdScreenBinding layout and getting AdScreenViewModel from
 * this fragment's ViewModelStore through the inherited viewModelFactory. The fragment registers
 * itself as the view model's navigator and starts showAds once the lifecycle reaches STARTED. The
 * overridden callbacks bind an ad asset, navigate to home or to conditions while removing this
 * screen from the back stack, or open a URL outside the app.
 */
package com.dralavo.tdf.presentation.adscreen

import ads.model.AdAsset
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.adscreen.AdScreenViewModel
import app.adscreen.MenuNavigator
import app.model2.AppScreen
import app.onboarding.BaseFragment
import app.util.UiUtilsKt
import com.unipublic.vuelta.R
import ui.binding.AdScreenBinding

class AdScreenFragment : BaseFragment(), MenuNavigator {

    override val bottomNavVisible: Boolean = true

    lateinit var viewModel: AdScreenViewModel

    var binding: AdScreenBinding? = null

    override fun render(ad: AdAsset) {
        // The !! throws if this runs before createContentView has stored the binding.
        binding!!.setAdAsset(ad)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = AdScreenBinding.inflate(inflater, parent, false)
        this.binding = binding
        viewModel = ViewModelProvider(
            this.viewModelStore,
            viewModelFactory
        ).get(AdScreenViewModel::class.java)
        // The navigator is assigned before showAds is launched, so any navigator call made during
        // showAds reaches this fragment.
        viewModel.navigator = this
        binding.lifecycleOwner = this
        // Suspends until the fragment is STARTED and runs in lifecycleScope, so the work is tied
        // to this fragment's lifecycle.
        lifecycleScope.launchWhenStarted {
            viewModel.showAds()
        }
        return binding.root
    }

    override fun showLoading() {
        // Pops up to the ad screen inclusive, so pressing back from home does not return here.
        findNavController().navigate(
            R.id.action_navigation_adscreen_to_home,
            Bundle().apply {
                // The "redirection" key is present in the arguments, with a null value.
                this.putString("redirection", null)
            },
            NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setPopUpTo(R.id.navigation_adscreen, true)
                .build()
        )
    }

    override fun hideLoading() {
        findNavController().navigate(
            R.id.action_navigation_adscreen_to_navigation_conditions,
            Bundle().apply {},
            NavOptions.Builder()
                .setLaunchSingleTop(false)
                .setPopUpTo(R.id.navigation_adscreen, true)
                .build()
        )
    }

    override fun onContentReady() {
        commonViewModel.onScreenDisplayed(AppScreen.ADS)
    }

    override fun showError(url: String?) {
        // Does nothing when the fragment has no context.
        this.context?.let { UiUtilsKt.openUriExternally(it, Uri.parse(url)) }
    }
}
