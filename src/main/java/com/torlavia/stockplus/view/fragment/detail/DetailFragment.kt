package com.torlavia.stockplus.view.fragment.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import com.torlavia.stockplus.core.model.exception.MasterDataNotFoundException
import com.torlavia.stockplus.util.trade.SimpleTradeLauncher
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.DetailResultCallback
import common.RealtimeCallback
import common.DetailSymbol
import common.StockInfo
import o.ScrimVisibility
import o.MasterInfo

abstract class DetailFragment<VB : ViewDataBinding> : BaseRealTimeBindingFragment<VB>(), ScrimVisibility,
    RealtimeCallback<DetailSymbol> {

    var isDataRequested: Boolean = false

    /**
     * Registered at construction because activity result launchers must be registered before the
     * fragment is started.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DetailResultCallback(this))

    final override fun isScrimVisible(): Boolean = false

    /** The stock the page shows has been chosen or told again ([force] when its data must be asked for anew). */
    open fun updateItem(item: StockInfo, force: Boolean) {}

    /** The master of the asset the page shows has been found ([isRefresh] when the same asset is told again). */
    open fun onMasterChanged(master: MasterInfo, isRefresh: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is requested, and isDataRequested stays false so parents skip
        // this fragment.
        val requireArguments = arguments ?: return
        isDataRequested = true
        lifecycleScope.launch {
            applyToChildren(
                realtime = try {
                    // A missing shortCode becomes an empty code, which the lookup is expected to
                    // reject.
                    val shortCode = requireArguments.getString("shortCode") ?: ""
                    KSApp.instance.masterDataRepository().loadRealtime(shortCode)
                        ?: throw MasterDataNotFoundException(shortCode)
                } catch (e: MasterDataNotFoundException) {
                    // When master data for the code cannot be found, children are not updated at
                    // all.
                    return@launch
                },
                shouldRequestRequired = true
            )
        }
    }

    override fun onDestroyView() {
        // Reset so a parent's applyToChildren skips this fragment while its view is gone.
        isDataRequested = false
        super.onDestroyView()
    }

    //region ROOT UI 로직 메서드
    /**
     * 하위 Fragment에 관여하는 메서드
     */
    fun applyToChildren(realtime: DetailSymbol, shouldRequestRequired: Boolean) {
        // This page is told first, then its children.
        val isRefresh = lastRealtime?.code == realtime.code
        lastRealtime = realtime
        onRealtime(realtime, shouldRequestRequired)
        (activity as? com.torlavia.stockplus.view.activity.detail.DetailActivity)?.viewModel?.setDetail(realtime)
        lifecycleScope.launch {
            KSApp.component().assetFinder().findChartItem(realtime.code)?.let { onMasterChanged(it, isRefresh) }
        }
        // Recurses through nested DetailFragments; only visible children that have requested data
        // receive the realtime.
        childFragmentManager.fragments.forEach {
            // hide 하위 Fragment나 데이터가 요청되지 않은 Fragment는 제외
            if (it.isHidden || it !is DetailFragment<*> || !it.isDataRequested) return@forEach
            try {
                // A failure in one child does not stop the remaining children from being updated.
                it.applyToChildren(realtime, shouldRequestRequired)
            } catch (e: Exception) {
                // 하위 Fragment 적용 중 발생한 예외는 무시
            }
        }
    }
    //endregion

    fun openSimpleTrade(){
        simpleTradeLauncher.launchTrade()
    }

    @Inject
    lateinit var simpleTradeLauncher: SimpleTradeLauncher

    /** The asset last handed to this page; a returning result requests its data again. */
    private var lastRealtime: DetailSymbol? = null

    companion object {
        /** A screen this page started has returned: the page and its children request their data again. */
        @JvmStatic
        fun handleActivityResult(fragment: DetailFragment<*>) {
            val realtime = fragment.lastRealtime ?: return
            if (fragment.view == null) return
            fragment.applyToChildren(realtime, shouldRequestRequired = true)
        }
    }
}
