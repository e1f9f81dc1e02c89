package com.torlavia.stockplus.ui.certification.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncTabType
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.BaseFragment
import o.SecurityFirmItem
import o.SecurityFirmItemView

/**
 * One market tab of the holdings sync screen: the firms of its market ([HoldingAssetSyncTabType]);
 * a tap on a securities firm starts that firm's sync, a tap on the crypto exchange links and syncs
 * the Upbit account.
 */
class HoldingAssetSyncFragment : BaseFragment() {

    @Inject
    lateinit var upbitHoldingAccountSyncManager: UpbitHoldingAccountSyncManager

    private val viewModel by activityViewModels<HoldingAssetSyncViewModel>()

    private val tabType: HoldingAssetSyncTabType by lazy {
        HoldingAssetSyncTabType.valueOf(requireArguments().getString(ARG_TAB_TYPE) ?: HoldingAssetSyncTabType.KOREA.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val firms = when (tabType) {
                    HoldingAssetSyncTabType.KOREA -> viewModel.domesticFirms
                    HoldingAssetSyncTabType.USA -> viewModel.foreignFirms
                    HoldingAssetSyncTabType.CRIX -> viewModel.crixFirms
                }.value
                LazyColumn {
                    items(firms?.items.orEmpty()) { item ->
                        SecurityFirmItemView(item) { onFirmClick(it) }
                    }
                }
            }
        }

    private fun onFirmClick(item: SecurityFirmItem) {
        // A firm that is not open yet says so on its row and starts nothing.
        if (!item.isOpen) return
        if (item.isCrix) {
            val activity = requireActivity() as AppCompatActivity
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching { upbitHoldingAccountSyncManager.syncHolding(activity, isManual = true) }
            }
            return
        }
        val country = if (tabType == HoldingAssetSyncTabType.USA) ExchangeCountry.USA else ExchangeCountry.KOREA
        viewModel.startSync(country, item.key, requireActivity().intent.getStringExtra("from").orEmpty())
    }

    companion object {
        private const val ARG_TAB_TYPE = "tab_type"

        fun newInstance(type: HoldingAssetSyncTabType): HoldingAssetSyncFragment =
            HoldingAssetSyncFragment().apply {
                arguments = bundleOf(ARG_TAB_TYPE to type.name)
            }
    }
}
