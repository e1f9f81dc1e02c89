/*
 * Shows a point history screen inside a Compose view hosted by a data-binding fragment.
 * initViewDataBinding sets the background, ties composition disposal to the view tree lifecycle,
 * then renders a header from the view model's UI state above a paged list. Both the UI state and
 * the paging flow are collected inside the composition, so the header and list recompose as new
 * state and pages arrive.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.fragment.point.PointHistoryViewModel

class PointHistoryFragment : BaseFragment<FragmentComposeBinding>() {

    private val viewModel by viewModels<PointHistoryViewModel>()

    override fun layoutResId() = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        binding.composeView.apply {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.bg_ground)
            )
            // The composition is released when the view tree's lifecycle owner is destroyed, which
            // for a fragment follows its view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                HostContent {
                    // Collection pauses while the lifecycle is below STARTED, so the header stops
                    // updating when the screen is not visible.
                    val state by viewModel.uiState.collectAsStateWithLifecycle()
                    val pagingData = viewModel.pagingData.collectAsLazyPagingItems()

                    Column(
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PointHistoryHeader(data = state.header)
                        LazyColumn(
                            userScrollEnabled = true
                        ) {
                            // Reading pagingData[index] can prompt the next page to load; a null
                            // slot not loaded yet, or any item that is not a Point, shows the
                            // loading indicator instead of a row.
                            items(
                                count = pagingData.itemCount,
                            ) { index ->
                                when (val item = pagingData[index]) {
                                    is PointHistoryViewModel.Item.Point -> {
                                        PointRow(
                                            title = item.title,
                                            subtitle = item.subtitle,
                                            amount = item.amount,
                                            date = item.date
                                        )
                                    }
                                    else -> LoadingIndicator()
                                }

                                // divider between rows, none after the last one
                                if (index != pagingData.itemCount.minus(1)) {
                                    // With 3 items, itemCount - 1 is 2, so spacers follow indices
                                    // 0 and 1 only.
                                    Spacer(modifier = Modifier.height(1.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is released here; the composition's disposal is left to the strategy set above.
     */
    override fun onDestroyBinding() {}

    companion object

}
