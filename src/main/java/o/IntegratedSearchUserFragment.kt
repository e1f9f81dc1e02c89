/*
 * Shows user search results in a Compose view hosted by a binding-based fragment. Keywords come
 * from the activity-scoped search view model. Each new keyword cancels the previous load and
 * starts a new one on the fragment-scoped user view model once the fragment is resumed. The
 * composed UI reads that model's uiState and shows a loading, error or empty message, or a list of
 * users. Tapping a user opens the user dashboard for that user's id.
 */
package o

import common.FragmentComposeViewBinding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.User
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.user.IntegratedSearchUserViewModel
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import kotlinx.coroutines.Job

class IntegratedSearchUserFragment: BaseBindingFragment<FragmentComposeViewBinding>() {
    companion object

    override fun getLayoutId(): Int {
        return R.layout.fragment_compose_view
    }

    /**
     * Activity-scoped, so every fragment in the same activity reads the same keyword flow; the
     * view model on the next line is scoped to this fragment instance.
     */
    private val searchViewModel by activityViewModels<IntegratedSearchViewModel>()
    private val searchUserViewModel by viewModels<IntegratedSearchUserViewModel>()

    override fun initObserver() {
        FragmentFlowUtil.collectFlow(
            this,
            searchViewModel.keywordFlow
        ) { query ->
            job?.cancel()
            // Cancelling first keeps only the latest keyword's launch alive, so an older query
            // that is still waiting to resume cannot overwrite keyword and load after a newer one.
            // launchWhenResumed suspends the block until the lifecycle reaches RESUMED.
            job = this.lifecycleScope.launchWhenResumed {
                searchUserViewModel.apply {
                    // keyword is assigned before getUsers is called, within the same block.
                    this.keyword = query
                    getUsers()
                }
            }
        }
    }

    /**
     * Holds the most recent launch from initObserver; it is null until the first keyword arrives.
     */
    private var job: Job? = null

    override fun initViewDataBinding() {
        requireBinding().composeView.apply {
            setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.bg_ground)
            )

            // Ties disposal of the composition to the view tree's lifecycle owner being destroyed,
            // rather than to the view being detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                RC {
                    val state =
                        searchUserViewModel.uiState.collectAsStateWithLifecycle().value
                    // This is declared outside the when, so the scroll position is remembered
                    // across recompositions while other branches are showing.
                    val lazyListState = rememberLazyListState()

                    // The branches are checked in order, so loading wins over error, empty and
                    // users. If none of them matches, nothing is drawn.
                    when {
                        state.isLoading -> IntegratedSearchViews.ResultMessage(
                            text = "검색 중 입니다."
                        )
                        state.isError -> IntegratedSearchViews.ResultMessage(
                            text = getString(R.string.integrated_search_result_error)
                        )
                        state.isEmpty -> {
                            IntegratedSearchViews.ResultMessage(
                                text = getString(R.string.integrated_search_result_empty)
                            )
                            // This call runs in an effect, so it fires once each time the
                            // state becomes empty, not on every recomposition. It goes to the
                            // shared activity view model, not the per-fragment one.
                            LaunchedEffect(Unit) {
                                searchViewModel.getUsers()
                            }
                        }
                        state.users.isNotEmpty() -> LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    colorResource(id = R.color.bg_content)
                                )
                                .nestedScroll(rememberNestedScrollInteropConnection()), // nested scroll
                            state = lazyListState
                        ) {
                            val users = state.users
                            itemsIndexed(
                                items = users
                            ) { index: Int, item: User ->
                                if (index == 0) {
                                    // A 10dp strip in the ground colour is drawn only above the
                                    // first item, and that same item is the only one given a top
                                    // border.
                                    Spacer(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(
                                                colorResource(id = R.color.bg_ground)
                                            )
                                            .height(10.dp)
                                    )
                                }

                                // The click handler starts the dashboard activity and passes only
                                // the clicked user's id.
                                IntegratedSearchViews.UserItem(
                                    user = item,
                                    showTopBorder = index == 0,
                                    onClick = { user ->
                                        startActivity(
                                            UserDashboardActivity.createIntent(
                                                requireContext(),
                                                user.id
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
