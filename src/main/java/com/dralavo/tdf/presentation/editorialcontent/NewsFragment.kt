/*
 * Shows one news item picked by navigation arguments: a nonzero news id, or else a stage and type
 * pair. The view model is asked to fetch the item, and its flow is bound to the layout. With
 * neither argument set, the screen closes.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.onboarding.BaseFragment
import ui.binding.NewsBinding
import presentation.editorial.NewsFragmentArgs
import presentation.editorial.NewsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ui.carousel.NewsData
import app.model2.AppScreen
import com.dralavo.tdf.presentation.editorialcontent.EditorialViewUtils as ViewUtils

class NewsFragment : BaseFragment() {
    private val navArgs: NewsFragmentArgs by navArgs()

    lateinit var viewModel: NewsViewModel

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val binding = NewsBinding.inflate(inflater, container, false)

        setupToolbar(binding.newsToolbar)
        ViewUtils.applyBottomInsets(binding.newsContent)

        viewModel = ViewModelProvider(this, viewModelFactory).get(NewsViewModel::class.java)

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val nStage = navArgs.stage
            val nType = navArgs.type
            val nId = navArgs.newsId

            // The id wins over stage and type, because newsId 0 means "no id". For example, newsId
            // 7 with a stage set takes the first branch. Each fetch runs in the view model's
            // scope, while the returned flow is read here.
            val nData: Flow<NewsData>? = if (nId != 0) {
                viewModel.viewModelScope.launch {
                    viewModel.fetchNewsWithIdUseCase(nId)
                }

                viewModel.getNewsWithIdUseCase(nId)
            } else if (nStage != null && nType != null) {
                viewModel.viewModelScope.launch {
                    viewModel.fetchTourismNewsUseCase(nStage, nType)
                }

                viewModel.getTourismNewsUseCase(nStage, nType)
            } else {
                // With no usable argument, the screen is popped, and the null result skips the
                // collect below.
                findNavController().popBackStack()
                null
            }

            // Rebinds on each emission. It pauses while the view is below STARTED and ends when
            // the view lifecycle scope is cancelled.
            nData?.collect { newsData ->
                binding.setNews(newsData)
            }
        }

        return binding.root
    }

    override fun shouldShowBottomNav(): Boolean = false

    override fun onContentReady() {
        commonViewModel.setScreen(AppScreen.NEWS)
    }

}
