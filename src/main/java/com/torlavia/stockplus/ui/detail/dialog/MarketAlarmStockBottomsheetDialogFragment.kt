package com.torlavia.stockplus.ui.detail.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import common.AppTheme
import common.FragmentComposeViewBinding
import o.AmplitudeTracker
import o.BottomSheet
import o.Footer
import o.Hilt_MarketAlarmStockBottomsheetDialogFragment
import o.MarketAlarmItem

/**
 * Bottom sheet listing the market alarms (warnings, halts and the like) of the stocks on the detail
 * screen: one block per alarm with its rows, then the footer naming where the alarms come from.
 */
class MarketAlarmStockBottomsheetDialogFragment :
    Hilt_MarketAlarmStockBottomsheetDialogFragment<FragmentComposeViewBinding>() {

    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel: MarketAlarmStockBottomsheetViewModel by viewModels()

    override fun layoutId(): Int = R.layout.fragment_compose_view

    override fun initView() {
        val alarmType = arguments?.getString(ARG_ALARM_TYPE).orEmpty()
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.state.collectAsState()
                AppTheme {
                    BottomSheet(title = alarmType, onClose = { dismiss() }) {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            items(state.items) { item ->
                                when (item) {
                                    is MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Item -> MarketAlarmItem(item)
                                    is MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Footer ->
                                        Column { Footer(stringResource(item.footerResId)) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /** The view model reads the alarm items under this key from the fragment's arguments. */
        private const val ARG_ALARM_ITEMS = "alarm_items"
        private const val ARG_ALARM_TYPE = "alarm_type"

        @JvmStatic
        fun newInstance(
            items: ArrayList<MarketAlarmStockBottomsheetViewModel.MarketAlarmItem.Item>,
            alarmType: String,
        ): MarketAlarmStockBottomsheetDialogFragment = MarketAlarmStockBottomsheetDialogFragment().apply {
            arguments = bundleOf(ARG_ALARM_ITEMS to items, ARG_ALARM_TYPE to alarmType)
        }
    }
}
