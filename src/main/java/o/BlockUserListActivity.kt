package o

import common.AppTheme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.designsystem.typo.AppTypo
import com.torlavia.stockplus.ui.block.BlockUserListViewModel
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback
import kotlinx.coroutines.launch

/**
 * Shows the member's blocked-user list in Compose. The view model does the loading and unblocking,
 * and the activity wires that model's state and paging flags into pull-to-refresh, retry, the
 * empty message and the unblock dialog.
 */
class BlockUserListActivity : BaseActivity() {
    companion object {

        /**
         * Builds an explicit intent with no extras, so a caller needs only a context to open this
         * screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BlockUserListActivity::class.java)
        }
    }

    /**
     * Obtained through the viewModels delegate, so the same view model instance is kept across
     * configuration changes for this activity.
     */
    private val viewModel by viewModels<BlockUserListViewModel>()

    @OptIn(ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Everything after this call is drawn by Compose, and the screen is rebuilt whenever the
        // collected state changes.
        setContent {
            AppTheme {
                Scaffold(
                    backgroundColor = colorResource(R.color.bg_content),
                    topBar = {
                        TopBar(
                            title = "차단 회원 관리",
                            elevation = 0.dp,
                            showDivider = false,
                            onBackClick = { finish() },
                            onActionClick = { defaultBackLongClickCallback(this@BlockUserListActivity) }
                        )
                    }
                ) {
                    // Collects the view model's state only while the lifecycle is at least
                    // STARTED. Each new value recomposes every reader of state.value below.
                    val state = viewModel.state.collectAsStateWithLifecycle()

                    // Refresh clears selectedUser and sets hasMore back to true before calling
                    // loadMore. Setting hasMore again matters because the list's paging check
                    // reads it, so a list that had reached its end can request pages again.
                    val pullRefreshState = rememberPullRefreshState(
                        refreshing = state.value.isRefreshing,
                        onRefresh = {
                            viewModel.selectedUser = null
                            viewModel.hasMore = true
                            viewModel.loadMore()
                        }
                    )

                    Box(modifier = Modifier.fillMaxSize()) {
                        // Order matters: isLoading is tested before isEmpty. If both flags are
                        // true, the retry view is shown, and retry runs the same reset sequence as
                        // refresh.
                        if (state.value.isLoading) {
                            NetworkErrorView(Modifier.fillMaxSize(), onRetry = {
                                viewModel.selectedUser = null
                                viewModel.hasMore = true
                                viewModel.loadMore()
                            })
                        } else if (state.value.isEmpty) {
                            // The empty message also carries the pullRefresh modifier, so the user
                            // can refresh from here. fillMaxSize comes before wrapContentSize, so
                            // the gesture area covers the whole box while the text stays centred.
                            // No PullRefreshIndicator is drawn in this branch.
                            TypoText(
                                text = "차단한 회원이 없습니다.",
                                style = AppTypo.Body1,
                                color = colorResource(id = R.color.g50),
                                modifier = Modifier
                                    .fillMaxSize()
                                    .pullRefresh(pullRefreshState)
                                    .wrapContentSize(Alignment.Center)
                            )
                        } else {
                            // Pull-to-refresh here works through the list's own scroll gesture.
                            // The list is drawn first, so the indicator declared after it in the
                            // Box sits on top.
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .pullRefresh(pullRefreshState),
                                state = rememberLazyListState()
                            ) {
                                // Items are identified by position only, because no key is given.
                                // The index drives the paging threshold below.
                                itemsIndexed(state.value.users) { index, user ->
                                    BlockUserItem(
                                        user.spId,
                                        user.spUid,
                                        TextViewFormatter.truncateNickname(user.nickname),
                                        user.profileUrl,
                                        { userId, name ->
                                            CommonPopupDialogFragment.newInstance(
                                                title = "안내",
                                                content = "차단을 해제할까요?",
                                                leftText = "취소",
                                                rightText = "확인"
                                            ).apply {
                                                // The unblock runs in viewModelScope, so it is not
                                                // tied to the dialog's lifetime. The unblockJob
                                                // check treats a null job as finished, and it skips
                                                // a new launch while an earlier unblock is still
                                                // active, so repeated confirms do not send duplicate
                                                // requests.
                                                setOnConfirmListener {
                                                    if (viewModel.unblockJob?.isActive != true) {
                                                        viewModel.unblockJob = viewModel.viewModelScope.launch {
                                                            viewModel.unblockUser(
                                                                userId,
                                                                name
                                                            )
                                                        }
                                                    }
                                                }
                                            }.show(supportFragmentManager, "unblock")
                                        })
                                    // Request the next page once one of the last five items is shown
                                    if (index >= state.value.users.size - 5 && viewModel.hasMore) {
                                        // For example, with 20 users, items at index 15 to 19 call
                                        // loadMore each time they are composed while hasMore is
                                        // true. With fewer than five users the threshold is
                                        // negative, so every item qualifies.
                                        if (viewModel.hasMore) {
                                            viewModel.loadMore()
                                        }
                                    }
                                }
                            }

                            // The indicator shares the isRefreshing flag with the pull state, so
                            // the spinner stays visible until the view model clears that flag.
                            PullRefreshIndicator(
                                refreshing = state.value.isRefreshing,
                                state = pullRefreshState,
                                modifier = Modifier.align(Alignment.TopCenter),
                                backgroundColor = colorResource(R.color.bg_content_elevated),
                                contentColor = colorResource(R.color.g90)
                            )
                        }
                    }
                }
            }
        }
    }
}
