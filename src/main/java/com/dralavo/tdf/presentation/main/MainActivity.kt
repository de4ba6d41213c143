/*
 * onCreate runs in a fixed order. It copies the incoming link and strips it before super.onCreate,
 * then sets up the binding, view model and NavController. It then adds two destination listeners
 * and launches the refresh loop, and on a first creation only it handles the copied link.
 * handleRedirection either navigates to Home now or parks the link in pendingRedirection. The
 * second listener consumes a parked link the first time Home becomes the current destination.
 * Links that arrive later come through onNewIntent.
 */
package com.dralavo.tdf.presentation.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.databinding.MainNavigationBinding
import app.evritro.MainNavigationListener
import app.evritro.RefreshStopLogger
import app.evritro.runEvriTroRefreshLoop
import app.onboarding.BaseActivity
import com.unipublic.vuelta.R
import kotlinx.coroutines.launch

/**
 * The launcher and only activity: it hosts the navigation graph above the bottom navigation, holds
 * the MainActivityViewModel (whose creation starts the essential-data refresh), runs the live-stage
 * refresh loop while it lives, and hands a link it is opened with to Home's `redirection` argument.
 */
class MainActivity : BaseActivity() {

  lateinit var binding: MainNavigationBinding

  lateinit var viewModel: MainActivityViewModel

  lateinit var navController: NavController

  /** A link to open once Home shows; Home opens it once through its `redirection` argument. */
  private var pendingRedirection: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // The link the activity is opened with waits for Home (handleRedirection); taken off the intent,
    // the NavController does not open it itself before the launch refresh has stored the season.
    val opened = intent?.let { Intent(it) }
    // opened is a copy made with Intent(Intent), so clearing the data here leaves the link in
    // opened.
    intent?.data = null
    super.onCreate(savedInstanceState)
    val binding = MainNavigationBinding.inflate(layoutInflater, null, false)
    this.binding = binding
    setContentView(binding.root)

    // Scoped to the activity, the view model survives configuration changes, so its creation-time
    // work is not repeated after a recreation.
    viewModel = ViewModelProvider(this, viewModelFactory)[MainActivityViewModel::class.java]

    val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment
    navController = navHostFragment.navController
    // The lambda returns NavigationUI's result, so an item it cannot navigate to is not shown as
    // selected.
    binding.mainNavigationView.setOnItemSelectedListener { item ->
      NavigationUI.onNavDestinationSelected(item, navController)
    }
    navController.addOnDestinationChangedListener(MainNavigationListener(binding, this))
    navController.addOnDestinationChangedListener { _, destination, arguments ->
      val link = pendingRedirection
      if (destination.id == R.id.navigation_menu_home && link != null) {
        // The link is cleared before the post, so the posted navigation, which lands on Home
        // again, finds nothing pending and does not navigate a second time.
        pendingRedirection = null
        // Home opens again in its own place with the link as its `redirection` argument (the
        // fragment holds a copy of the arguments the listener sees, so they can't be changed here).
        binding.root.post {
          // This runs after the current listener dispatch finishes. popUpTo Home inclusive removes
          // the Home entry that just opened, so the Home with the link replaces it instead of
          // stacking on top.
          navController.navigate(R.id.navigation_menu_home, Bundle().apply { putString("redirection", link) },
            NavOptions.Builder().setPopUpTo(R.id.navigation_menu_home, true).build())
        }
      }
    }

    // Each onCreate launches a loop in this activity's lifecycleScope, and destroying the activity
    // cancels it. The completion handler then receives the CancellationException, a failure, or
    // null on a normal end.
    lifecycleScope.launch { viewModel.runEvriTroRefreshLoop() }
      .invokeOnCompletion { RefreshStopLogger.instance.invoke(it) }

    // On a recreation the link was already handled at first creation, and the stripped intent data
    // means opened holds nothing new to open.
    if (savedInstanceState == null) {
      handleRedirection(opened)
    }
  }

  /**
   * setIntent is not called, so getIntent still returns the first intent; the new link goes
   * straight to handleRedirection.
   */
  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    handleRedirection(intent)
  }

  /**
   * A push or deep link opened while Home (or a later screen) shows goes to Home at once; during the
   * splash, ad and conditions screens it waits for Home.
   */
  private fun handleRedirection(intent: Intent?) {
    // A null intent, or one without data, ends here and leaves any pending link unchanged.
    val link = intent?.data?.toString() ?: return
    val current = navController.currentDestination?.id
    // A null destination means none is current yet, which counts as starting. Example: a push
    // opened on the ad screen is parked until Home shows. The same push while a later screen shows
    // puts Home with the link on top of the back stack at once.
    val starting = current == null || current == R.id.navigation_splashscreen ||
      current == R.id.navigation_adscreen || current == R.id.navigation_conditions
    if (starting) {
      pendingRedirection = link
    } else {
      navController.navigate(R.id.navigation_menu_home, Bundle().apply { putString("redirection", link) })
    }
  }

  fun setBottomNavigationVisible(visible: Boolean) {
    binding.mainNavigationView.visibility = if (visible) View.VISIBLE else View.GONE
  }
}
