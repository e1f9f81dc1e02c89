/*
 * Sub-chart settings fragment that opens a search screen in chart-adding mode when a search view
 * is tapped, then passes the returned short code to the view model's loadSetting. setUp only
 * forwards the setting list, chart info and completion to the base class. onClickSearchView sets
 * the view model's loading flag, and the result callback uses or clears it. After the view is
 * created, the view model's isLoading flow is mirrored into isDebounced.
 */
package fenvoza

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.torlavia.stockplus.ui.fenvoza.StockplusSubFenvoZaViewModel
import com.torlavia.stockplus.ui.search.SearchActivity
import com.torlavia.stockplus.ui.search.SearchViewMode
import fcl.garnetec.setting.SettingInfo
import fcl.garnetec.setting.SubChartBundle
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class StockplusSubFenvoZaFragment(
) : BaseSubFenvoZaFragment() {

    /**
     * Null until the first isLoading value is collected, then the latest value.
     */
    var isDebounced : Boolean? =null

    fun setUp(
        settingInfoList: List<SettingInfo>?,
        chartInfo: SubChartBundle.ChartInfo,
        completion: (String, List<SettingInfo>) -> Unit
    ) {
        setSettingInfoList(settingInfoList)
        setChartInfo(chartInfo)
        setCompletion(completion)
    }

    // The fragment itself owns the view model store
    private val owner: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Store and factory come from the fragment itself, so the view model lives only as long as
     * this fragment, not its activity.
     */
    private val viewModel by createViewModelLazy(
        viewModelClass = StockplusSubFenvoZaViewModel::class,
        storeProducer = { owner.value.viewModelStore },
        factoryProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
        extrasProducer = { (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
    )

    /**
     * Registered as a property initializer, which runs during construction; launchers must be
     * registered before the fragment starts.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, so loadSetting is still called.
            val shortCode = result.data?.getStringExtra("shortCode").orEmpty()
            viewModel.loadSetting(shortCode)
        } else {
            // A cancelled search clears the loading flag set in onClickSearchView.
            viewModel.loading.value = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flagState = viewModel.isLoading
        lifecycleScope.launch {
            // Collection runs while the fragment is at least CREATED and restarts if it falls
            // below that state and returns.
            repeatOnLifecycle(Lifecycle.State.CREATED){
                // With a zero timeout, debounce passes each value on without waiting.
                flagState.debounce(0L).collect(){
                    isDebounced = it
                }
            }
        }
    }

    override fun onClickSearchView(settingInfo: SettingInfo) {
        // Stored before launch, so the view model already holds this setting when the result
        // callback calls loadSetting.
        viewModel.settingInfo = settingInfo
        viewModel.loading.value = true
        resultLauncher.launch(
            SearchActivity.createIntent(
                context = requireContext(),
                mode = SearchViewMode.ADD_CHART,
                actionBarTitle = "\ube44\uad50 \uc885\ubaa9 \uac80\uc0c9",
                // A result launch needs its own instance, not one brought to the front.
                shouldNotSingleTask = true
            )
        )
    }
}
