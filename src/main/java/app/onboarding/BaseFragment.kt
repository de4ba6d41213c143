/*
 * Serves as the base for injected fragments: it builds the view through the abstract
 * createContentView, then applies bottom-navigation, system-bar and status-bar appearance from
 * overridable hooks as the lifecycle runs. onCreateView fetches the activity-scoped
 * AnalyticsViewModel that the navigation helpers read later, so those helpers depend on the view
 * having been created. Navigation runs from navigateTo or the toolbar end item through
 * navigateIfAllowed, which may stop at a login prompt, into navigateToUrl, which rewrites the
 * scheme and navigates only to deep links the graph declares.
 */
package app.onboarding

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dralavo.tdf.presentation.adscreen.AdScreenFragment
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.main.MainActivityViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.unipublic.vuelta.R
import dagger.android.support.DaggerFragment as InjectingFragment
import app.util.UiUtilsKt
import app.ui.TopInsetsListener
import java.net.URLEncoder
import javax.inject.Inject

abstract class BaseFragment : InjectingFragment() {

  /**
   * Filled by Dagger when the fragment attaches, before onCreateView uses it to build the shared
   * view model.
   */
  @Inject
  open lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Assigned only in onCreateView; reading it earlier, as a restricted navigateIfAllowed does,
   * throws because it is lateinit. It is scoped to the activity, so fragments of one activity
   * share the instance.
   */
  lateinit var commonViewModel: AnalyticsViewModel

  companion object {
    /**
     * Read (and not used further) by MultiTargetClickListener's up-navigation branch.
     */
    @JvmField val DEFAULT_FLAGS: Int = 0
  }

  abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

  open fun onContentReady() {}

  /**
   * AdScreenFragment and its subclasses get no bottom navigation and no system bars by default;
   * every other fragment gets both.
   */
  open fun shouldShowBottomNav(): Boolean = this !is AdScreenFragment

  open fun isImmersive(): Boolean = false

  open fun shouldShowSystemBars(): Boolean = this !is AdScreenFragment

  open fun isTransparentStatusBar(): Boolean = false

  // Navigates to a route or url, asking for confirmation first when the link is restricted and the user is not logged in
  fun navigateIfAllowed(url: String?, isRestricted: Boolean = false, navOptions: NavOptions? = null) {
    when (isRestricted) {
      false -> navigateToUrl(url, isRestricted, navOptions)
      true -> {
        val isUserLoggedIn = commonViewModel.checkUserAuthenticationUseCase.userInformationRepository.isUserAuthenticated()
        if (isUserLoggedIn) navigateToUrl(url, isRestricted, navOptions)
        else {
          // The cancel button has no listener, so it only dismisses the dialog; the OK button
          // hands url and navOptions to AuthenticationDialogListener.
          val builder = MaterialAlertDialogBuilder(requireContext())
          builder.apply {
            setTitle(R.string.menu_popup_title)
            setMessage(R.string.menu_popup_description)
            setNegativeButton(R.string.common_cancel, null)
            setPositiveButton(
              R.string.common_ok,
              AuthenticationDialogListener(this@BaseFragment, url, navOptions))
          }.show()
        }
      }
    }
  }

  /**
   * The analytics view model under the name some screens use.
   */
  val supportViewModel: AnalyticsViewModel
    get() = commonViewModel

  /**
   * Whether the bottom navigation shows; shouldShowBottomNav() decides what the host applies.
   */
  open val bottomNavVisible: Boolean
    get() = shouldShowBottomNav()

  // Opens the rider page of the given competitor
  fun navigateTo(riderId: Int) {
    navigateIfAllowed("app://rider?competitorId=$riderId")
  }

  fun navigateTo(url: String?) {
    navigateIfAllowed(url)
  }

  fun setupToolbar(toolbar: Toolbar?) {
    (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
    toolbar?.setOnApplyWindowInsetsListener(TopInsetsListener(toolbar))
    toolbar?.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    if (toolbar is TdfToolbar) {
      toolbar.updateNavigationIcon()
      toolbar.setOnEndItemClickListener {
        // The local named toolbar is the activity-scoped MainActivityViewModel; if the activity is
        // not a BaseActivity or no url comes back, the click does nothing.
        val activity = activity as? BaseActivity
        val toolbar = activity?.let { 
          ViewModelProvider(it, it.viewModelFactory)[MainActivityViewModel::class.java] 
        }
        if (toolbar == null) return@setOnEndItemClickListener
        val url = toolbar.getToolbarAdsRedirectionUrlUseCase.label()
        if (url == null) return@setOnEndItemClickListener
        // Encoding keeps the target url as one query value: a space becomes + and & becomes %26,
        // so its own parameters do not merge with inApp=1.
        navigateIfAllowed("app://webview?url=" + URLEncoder.encode(url, Charsets.UTF_8.name()) + "&inApp=1")
      }
    }
  }

  fun navigateToUrl(
    url: String?, 
    isRestricted: Boolean, 
    navOptions: NavOptions?) {
    if (url == null) return
    val host = url.replace("vue://", "app://")
    val navController = findNavController()
    val deepLinkUri = host.toUri().let { uri ->
      when (isRestricted) {
        true -> uri.buildUpon().appendQueryParameter("isRestricted", "true").build()
        false -> uri
      }
    }
    // Links the graph does not declare are dropped silently instead of reaching navigate, which
    // throws when no deep link matches.
    val hasDeepLink = navController.graph.hasDeepLink(deepLinkUri)
    if (hasDeepLink) {
      navController.navigate(deepLinkUri, navOptions)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    (activity as? MainActivity)?.setBottomNavigationVisible(shouldShowBottomNav())
    // Retrieve common view model instance
    commonViewModel = (activity as BaseActivity)
      .let { ViewModelProvider(it, viewModelFactory)[AnalyticsViewModel::class.java] }
    return createContentView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // API 30 and up use the window's insets controller; older versions edit the deprecated
    // systemUiVisibility flags on the fragment's own view.
    if (shouldShowSystemBars()) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.decorView?.windowInsetsController?.show(WindowInsets.Type.systemBars())
        activity?.window?.setDecorFitsSystemWindows(true)
      } else {
        // Clears only the three layout and hide flags with and/inv, leaving any other flags on the
        // view as they were.
        @Suppress("DEPRECATION")
        this.view?.let { fragmentView ->
          fragmentView.systemUiVisibility =
            fragmentView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() and
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv() and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
        }
      }
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        activity?.window?.decorView?.windowInsetsController?.hide(WindowInsets.Type.systemBars())
        activity?.window?.setDecorFitsSystemWindows(false)
      } else {
        // Assigns the whole flag value, so any other flags set on the view are lost.
        @Suppress("DEPRECATION")
        this.view?.systemUiVisibility = (
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
          )
      }
    }
    // Runs on every view creation, so the status bar is either set light or cleared each time and
    // never keeps the previous fragment's state.
    if (isImmersive()) UiUtilsKt.setLightStatusBar(this) else UiUtilsKt.clearLightStatusBar(this)
  }

  override fun onPause() {
    (activity as? MainActivity)?.setBottomNavigationVisible(true)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // onContentReady runs on every resume, not only the first, and before bottom navigation is
    // reapplied.
    onContentReady()
    (activity as? MainActivity)?.setBottomNavigationVisible(shouldShowBottomNav())
  }
}
