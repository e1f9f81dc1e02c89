/*
 * Builds a Compose screen inside a fragment that shows either a retry view or lists of popular
 * keywords and recent searches, all read from a fragment-scoped view model's UI state. Picking a
 * keyword writes a search source and the keyword into a view model shared at activity scope, then
 * navigates to the result destination. Clearing and deleting recent items go to the
 * fragment-scoped model, and its state flow drives recomposition of the list.
 */
package o

import common.AnalyticsLogger

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.theme.search.ThemeSearchDefaultViewModel
import com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel
import kotlinx.coroutines.launch

class ThemeSearchDefaultFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so the same instance outlives this fragment's navigation and
     * holds the source label and saved keyword.
     */
    private val searchViewModel: ThemeSearchViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it owns the popular list, the recent list and the error flag shown
     * on this screen.
     */
    private val defaultViewModel: ThemeSearchDefaultViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_content))

            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely when the view detaches, so it follows the fragment's view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LifecycleResumePauseEffectScope.Theme {
                    // Collected with lifecycle awareness, so collection stops while the view
                    // lifecycle is below started and the latest value is redrawn when it returns.
                    val uiState by defaultViewModel.uiState.collectAsStateWithLifecycle()

                    // An error replaces the whole list, so no keywords are shown until a refresh
                    // clears the flag.
                    if (uiState.hasError) {
                        NetworkErrorView(
                            onRetry = {
                                defaultViewModel.viewModelScope.launch {
                                    defaultViewModel.refresh()
                                }
                            }
                        )
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // An empty popular list emits no lazy item at all, so the section
                            // takes no space.
                            if(uiState.popularItems.isNotEmpty()) {
                                item {
                                    PopularKeywordLayout(
                                        keywords = uiState.popularItems,
                                        onClick = {
                                            searchViewModel.searchSource = "테마검색_추천검색"
                                            AnalyticsLogger.logClickEvent("테마검색", "추천검색클릭")
                                            showResult(it)
                                        }
                                    )
                                }
                            }

                            // The header row is its own lazy item, emitted only when at least one
                            // recent keyword exists, so the delete-all control never shows over an
                            // empty list.
                            if(uiState.recentItems.isNotEmpty()) {
                                item {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(40.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        TypoText(
                                            text = "최근 검색",
                                            typo = AppTypo.Body1,
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .weight(1f)
                                                .padding(start = 13.dp),
                                            color = colorResource(R.color.g90),
                                            fontWeight = FontWeight.Bold
                                        )

                                        // Only calls the view model; once its state empties
                                        // recentItems, this whole section disappears on the next
                                        // recomposition.
                                        TypoText(
                                            text = "전체삭제",
                                            typo = AppTypo.Caption,
                                            color = colorResource(R.color.g50),
                                            modifier = Modifier
                                                .fillMaxHeight()
                                                .clickable { defaultViewModel.clearAll() }
                                                .wrapContentSize(Alignment.Center)
                                                .padding(horizontal = 13.dp)
                                        )
                                    }
                                }

                                // Index lookups use the same uiState snapshot as the size, so both
                                // stay consistent within one composition pass.
                                items(uiState.recentItems.size) { index ->
                                    val keyword = uiState.recentItems[index]

                                    // This path sets its own source label and calls saveKeyword
                                    // here, and showResult then calls saveKeyword with the same
                                    // keyword before navigating.
                                    ThemeRecentSearchKeyword(
                                        keyword = keyword,
                                        onClick = {
                                            AnalyticsLogger.logClickEvent("테마검색", "최근검색클릭")
                                            searchViewModel.searchSource = "태마검색_최근검색"
                                            searchViewModel.saveKeyword(it)
                                            showResult(it)
                                        },
                                        onDelete = { defaultViewModel.deleteRecent(it) }
                                    )
                                }
                            }


                        }
                    }

                }
            }
        }
    }

    /**
     * Shared by both keyword lists. The keyword is stored in the activity-scoped model first, so
     * it is in place before the result destination is opened.
     */
    private fun showResult(keyword: String) {
        searchViewModel.saveKeyword(keyword)

        // Runs after the save, so the shared model already holds the chosen keyword when
        // navigation starts.
        findNavController().navigate(R.id.theme_search_result)
    }
}
