/*
 * Shows a carousel of slides in a ViewPager2 and moves through them on its own. Once the layout
 * has been measured, it builds a SlideAdapter sized from the top barrier and the bottom guideline.
 * It then collects carousel content for the stage and type given in the navigation arguments and
 * submits the slides. Slides of view type 0 get paging calls on their bound holder, while other
 * slides run a five-second coroutine timer that fills the progress bar and moves to the next
 * slide. Each page selection restyles the toolbar, the progress bar and the status bar from the
 * slide's theme.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.BaseFragment
import ui.carousel.CarouselEvents
import ui.carousel.CarouselSlide
import ui.carousel.Progress
import ui.carousel.ProgressListener
import com.dralavo.tdf.presentation.main.MainActivity
import ui.binding.CarouselBaseBinding as FragmentCarouselBinding
import presentation.editorial.CarouselFlow
import presentation.editorial.CarouselFragmentArgs
import presentation.editorial.StageCarouselViewModel
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.PageLogger
import app.model2.AppScreen
import app.slides.SlideAdapter

class CarouselFragment :
    BaseFragment(),
    ProgressListener {

    /**
     * Null outside the view's lifetime. The `!!` reads in the callbacks, timer and onResume rely
     * on a view existing when they run.
     */
    private var binding: FragmentCarouselBinding? = null
    private lateinit var viewModel: StageCarouselViewModel
    /**
     * Milliseconds into the current timed slide, from 0 to 5000. It is reset only when the
     * selected page changes, so a paused timer picks up where it stopped.
     */
    private var elapsedTime: Int = 0
    /**
     * Index of the last selected page. Before slides are submitted it can be beyond the item
     * count, which is why several readers check itemCount first.
     */
    private var currentPosition: Int = 0
    /**
     * At most one timer runs at a time, because startTimer cancels any earlier job before it
     * launches a new one.
     */
    private var timerJob: Job? = null
    private val argsViewModelLazy: CarouselFragmentArgs by navArgs()

    /**
     * Called both by the timer and by slides through ProgressListener. The bar's max follows each
     * slide's duration.
     */
    override fun onProgress(progress: Progress) {
        binding?.carouselProgress?.max = progress.duration
        binding?.carouselProgress?.progress = progress.progress
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val carouselBinding = FragmentCarouselBinding.inflate(inflater, container, false)
        binding = carouselBinding
        carouselBinding.apply {
            val view = root
            setupToolbar(toolbar)
            this@CarouselFragment.viewModel = ViewModelProvider(this@CarouselFragment, viewModelFactory)
                .get(StageCarouselViewModel::class.java)
            // The end toolbar item leaves the carousel.
            toolbar.setOnEndItemClickListener {
                findNavController().navigateUp()
            }
            val bottomGuideline = carouselContentBottomGuideline
            applyBottomInsets(bottomGuideline)
            // Slide sizes depend on the measured layout, so the pager is set up before the first draw.
            view.doOnPreDraw {
                // The second size is the distance from the bottom guideline to the view's bottom.
                // For example, a height of 2000 with the guideline at y 1800 gives 200.
                val adapter = SlideAdapter(
                    contentTopBarrier.y.toInt(),
                    view.measuredHeight - bottomGuideline.y.toInt(),
                    this@CarouselFragment,
                    CarouselCallbacks(),
                )
                pager.adapter = adapter
                pager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageScrollStateChanged(state: Int) {
                            // Ignores scroll states while currentPosition has no slide, for
                            // example before the first list arrives.
                            if (adapter.itemCount <= currentPosition) {
                                return
                            }
                            when (state) {
                                // When scrolling stops, a type 0 slide resumes itself. Any other
                                // slide restarts the timer, which continues from the elapsed time
                                // it kept.
                                ViewPager2.SCROLL_STATE_IDLE ->
                                    if (adapter.getItemViewType(currentPosition) == 0) {
                                        adapter.boundHolders[currentPosition]?.onPageResumed(currentPosition)
                                    } else {
                                        startTimer()
                                    }
                                // Pauses while the user drags or the pager settles, so the timer
                                // cannot advance the pager in the middle of a swipe.
                                ViewPager2.SCROLL_STATE_DRAGGING, ViewPager2.SCROLL_STATE_SETTLING ->
                                    if (adapter.getItemViewType(currentPosition) == 0) {
                                        adapter.boundHolders[currentPosition]?.onPagePaused(currentPosition)
                                    } else {
                                        cancelTimer()
                                    }
                            }
                        }

                        override fun onPageSelected(position: Int) {
                            // Stale callbacks whose position is beyond the current list are
                            // dropped.
                            val slideAdapter = (binding?.pager?.adapter as? SlideAdapter)
                                ?.takeIf { it.itemCount > position }
                                ?: return
                            // The counter title appears only with two or more slides. Position 2
                            // of 5 shows "3 / 5".
                            if (slideAdapter.itemCount > 1) {
                                binding!!.toolbar.setToolbarTitle("${position + 1} / ${slideAdapter.itemCount}")
                            }
                            // Timing restarts only on a real page change, so selecting the same
                            // page again keeps its progress.
                            if (currentPosition != position) {
                                elapsedTime = 0
                                onProgress(Progress.EMPTY)
                                currentPosition = position
                            }
                            // View type 0 slides drive their own playback, the others use the timer.
                            val viewType = slideAdapter.getItemViewType(position)
                            if (viewType != 0) {
                                // A view type 2 holder is also told to restart before the timer
                                // starts.
                                if (viewType == 2) {
                                    slideAdapter.boundHolders[currentPosition]?.onPageRestarted(currentPosition)
                                }
                                startTimer()
                            } else {
                                slideAdapter.boundHolders[currentPosition]?.onPageStarted(currentPosition)
                            }

                            val slide = slideAdapter.currentList[position]
                            val pageTracker = commonViewModel.analytics
                            val screenName = slide.screenName
                            // A page view is sent only for slides that carry a screen name.
                            if (screenName != null) {
                                pageTracker.sendPageView(screenName)
                            }

                            val theme = slide.theme
                            binding?.toolbar?.let { carouselToolbar ->
                                val contentColor = theme.contentColor
                                carouselToolbar.setBackgroundColor(theme.backgroundColor)
                                carouselToolbar.navigationIcon?.setTint(contentColor)
                                carouselToolbar.titleView.setTextColor(contentColor)
                                // Drawable level 0 is used for dark themes and 1 for light ones.
                                carouselToolbar.endItemView.drawable.level = when (theme.isDark) {
                                    true -> 0
                                    false -> 1
                                }
                            }
                            binding?.carouselProgress?.let { progressIndicator ->
                                val progressColor = theme.progressColor
                                progressIndicator.setIndicatorColor(progressColor)
                                // The track uses the progress color with its alpha set to 50 out
                                // of 255.
                                progressIndicator.trackColor = ColorUtils.setAlphaComponent(progressColor, 50)
                            }
                            when (theme.isDark) {
                                true -> this@CarouselFragment.applyDarkStatusBar()
                                false -> this@CarouselFragment.applyLightStatusBar()
                            }
                        }
                    },
                )
                // The block starts once the view lifecycle is resumed and is suspended whenever it
                // is not resumed.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    val stageId = argsViewModelLazy.stage
                    val carouselId = argsViewModelLazy.type
                    // If the stage or the type is missing, the screen pops back and nothing is
                    // collected.
                    val carouselFlow = if (stageId != null && carouselId != null) {
                        val carouselViewModel = this@CarouselFragment.viewModel
                        val context = requireContext()
                        // The refresh runs in the view model's scope, alongside the repository
                        // flow collected below.
                        carouselViewModel.viewModelScope.launch {
                            carouselViewModel.refreshCarousel(stageId, carouselId)
                        }
                        // distinctUntilChanged skips content equal to the previous emission, so
                        // the same slides are not submitted twice in a row.
                        CarouselFlow(carouselViewModel.carouselRepository.getCarousel(stageId, carouselId), context)
                            .distinctUntilChanged()
                    } else {
                        findNavController().popBackStack()
                        null
                    }
                    carouselFlow?.collect { content ->
                        carousel = content
                        adapter.submitList(content.slides)
                        // The progress bar is hidden for a single slide, which matches startTimer
                        // running only when there is more than one.
                        carouselProgress.isVisible = adapter.itemCount > 1
                    }
                }
            }
        }
        return carouselBinding.root
    }

    /**
     * Connects slide events to the timer and to navigation: some pause the timer, some restart it,
     * and scroll events navigate to the slide's action.
     */
    inner class CarouselCallbacks :
        CarouselEvents {
        override fun getSlideActions(): () -> Unit = { cancelTimer() }

        override fun getPageEvents(): () -> Unit = { startTimer() }

        override fun getSlideSelections(): (CarouselSlide) -> Unit = { cancelTimer() }

        override fun getSlideUpdates(): (CarouselSlide) -> Unit = { startTimer() }

        override fun getScrollEvents(): (CarouselSlide) -> Unit = {
            navigateTo(it.action)
        }

        /**
         * Takes a horizontal position in pixels and returns whether it fell in an edge zone. With
         * a width of 1080 and a threshold of 165, x below 165 goes back, x above 915 goes forward,
         * and anything else returns false.
         */
        override fun getVisibilityChanges(): (Float) -> Boolean = {
            var handled = true
            binding!!.pager.apply {
                when {
                    it < swipeThresholdPx -> {
                        // On the first slide the left zone still reports the position as handled
                        // but stays put.
                        if (currentItem > 0) {
                            currentItem -= 1
                        }
                    }
                    it > measuredWidth - swipeThresholdPx -> {
                        advanceSlide()
                    }
                    else -> {
                        handled = false
                    }
                }
            }
            handled
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
    }

    /**
     * Scrolls smoothly to the next slide, or pops the screen when already on the last one. The
     * timer's end, the right edge zone and onFinished all end up here.
     */
    private fun advanceSlide() {
        binding?.apply {
            pager.adapter?.also { adapter ->
                if (adapter.itemCount > (pager.currentItem + 1)) {
                    pager.setCurrentItem(pager.currentItem + 1, true)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Does nothing for one slide or while no SlideAdapter is attached. Otherwise it first cancels
     * any running timer.
     */
    private fun startTimer() {
        (binding!!.pager.adapter as? SlideAdapter)?.also { adapter ->
            timerJob?.cancel()
            if (adapter.itemCount > 1) {
                timerJob = lifecycleScope.launchWhenResumed {
                    // Ticks every 15 ms and clamps at the limit. From 4990 the next tick gives
                    // min(5005, 5000) = 5000 and ends the loop. Starting from 0 takes 334 ticks.
                    while (elapsedTime < 5000) {
                        delay(15L)
                        elapsedTime = min(elapsedTime + 15, 5000)
                        withContext(Dispatchers.Main) {
                            onProgress(Progress(elapsedTime, 5000))
                        }
                    }
                    withContext(Dispatchers.Main) {
                        // Runs once the loop has reached 5000. elapsedTime stays at 5000 until
                        // onPageSelected sees the new page and resets it.
                        advanceSlide()
                        timerJob?.apply {
                            cancel()
                        }
                    }
                }
            }
        }
    }

    /**
     * The current holder is told its page ended before the adapter is detached and the binding is
     * released.
     */
    override fun onDestroyView() {
        (binding?.pager?.adapter as? SlideAdapter)?.apply {
            boundHolders[currentPosition]?.onPageEnded(currentPosition)
        }
        // Detaching the adapter before dropping the binding lets the pager release its holders
        // while the views still exist.
        binding?.pager?.adapter = null
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }

    /**
     * Hides the bottom navigation while the carousel is in front.
     */
    override fun onResume() {
        super.onResume()
        binding!!.toolbar.updateNavigationIcon()
        (activity as? MainActivity)?.setBottomNavigationVisible(visible = false)
        // The timer restarts on resume unless the current slide drives its own playback. The
        // elapsed time it kept lets it continue the current slide.
        (binding!!.pager.adapter as? SlideAdapter)
            ?.takeIf { it.itemCount <= currentPosition || it.getItemViewType(currentPosition) != 0 }
            ?.let { startTimer() }
    }

    override fun onContentReady() {
        commonViewModel.setScreen(AppScreen.CAROUSEL)
    }

    /**
     * Brings the bottom navigation back and stops the timer. elapsedTime is kept for the next
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.setBottomNavigationVisible(visible = true)
        cancelTimer()
    }

    /**
     * Moves to the next slide, or closes the carousel on the last one.
     */
    override fun onFinished() {
        advanceSlide()
    }

    /**
     * The threshold is computed once from the system display metrics, so it does not follow
     * per-context density changes.
     */
    companion object {
        // Width of the edge areas where a tap moves to the previous or next slide.
        private val swipeThresholdPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            60f,
            Resources.getSystem().displayMetrics,
        ).toInt()
    }
}
