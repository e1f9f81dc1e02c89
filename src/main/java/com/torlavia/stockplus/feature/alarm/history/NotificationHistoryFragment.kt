package com.torlavia.stockplus.feature.alarm.history

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import common.AppTheme
import common.BaseBindingFragment
import common.SchemeToIntent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import common.FragmentComposeViewBinding
import o.LastNotificationInfoItem
import o.NotificationHistoryEmptyView
import o.NotificationHistoryItem

/**
 * One tab of the notification history screen: the notifications of one [AlarmKind] (its "kind"
 * argument, read by [NotificationHistoryViewModel]), newest first, a page at a time, with the note
 * on how far back the history goes. A tap opens the notification's scheme; with no notification
 * the empty view's button opens the notification settings of the kind.
 */
@AndroidEntryPoint
class NotificationHistoryFragment : o.HiltBaseBindingFragment<FragmentComposeViewBinding>() {
    private val viewModel by viewModels<NotificationHistoryViewModel>()

    override val layoutId: Int = R.layout.fragment_compose_view

    override fun initViewDataBinding() {
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    val items = viewModel.pagingDataFlow.collectAsLazyPagingItems()
                    val kind = viewModel.kind
                    val loaded = items.loadState.refresh is LoadState.NotLoading
                    if (loaded && items.itemCount == 0) {
                        NotificationHistoryEmptyView(alarmKind = kind, onButtonTap = { openSettings(kind) })
                    } else {
                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            items(count = items.itemCount) { index ->
                                val item = items[index]
                                if (item is NotificationHistoryViewModel.ListItem.Item) {
                                    NotificationHistoryItem(
                                        history = item.item,
                                        hasTopLine = index > 0,
                                        onItemClick = ::openScheme,
                                    )
                                }
                            }
                            if (loaded) {
                                item { LastNotificationInfoItem(alarmKind = kind) }
                            }
                        }
                    }
                }
            }
        }
    }

    /** Opens the screen the scheme names; one the app cannot resolve is viewed as a plain link. */
    private fun openScheme(scheme: String) {
        if (scheme.isEmpty()) return
        val context = context ?: return
        val uri = Uri.parse(scheme)
        viewLifecycleOwner.lifecycleScope.launch {
            val intent = SchemeToIntent.resolveSuspend(context, uri) ?: Intent(Intent.ACTION_VIEW, uri)
            runCatching { startActivity(intent) }
        }
    }

    /** The All tab opens the settings without a kind. */
    private fun openSettings(kind: AlarmKind) {
        startActivity(
            NotificationSettingActivity.createIntentWithReferrer(
                requireContext(),
                kind.takeIf { it != AlarmKind.All },
                true,
                "알림내역"
            )
        )
    }

    companion object {
        fun newInstance(kind: AlarmKind): NotificationHistoryFragment =
            NotificationHistoryFragment().apply { arguments = bundleOf("kind" to kind) }
    }
}
