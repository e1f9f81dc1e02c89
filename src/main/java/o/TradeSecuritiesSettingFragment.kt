/*
 * Shows, for one tab, a grouped list of trading firms in which the user checks at most one firm
 * per group, and reports the checked keys to the activity-scoped view model. New firm data from
 * activityViewModel.firmProperties is turned into header and item entries, which are written to
 * the fragment view model's _state. A second collector submits that state to the adapter and
 * forwards the keys. Taps come back through the adapter listener into onItemChecked, which writes
 * a new state through the same _state, so every change reaches both the screen and the activity
 * through that one collector.
 */
package o

import common.DimensionUtils as DimensionUtil
import common.AnalyticsLogger
import common.ListDividerDecoration as GroupItemDecoration

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.setting.security.KoreaFirmComparator
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivityViewModel
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingViewModel
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesType
import com.torlavia.stockplus.ui.setting.security.UsaFirmComparator
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TradeSecuritiesSettingFragment : BaseBindingFragment<FragmentTradeSecuritiesSettingBinding>(),
    TradeSecuritiesSettingAdapter.Listener {
    override val layoutResId: Int = R.layout.fragment_trade_securities_setting
    /**
     * Scoped to the host activity, so firm data, scroll events and updateList calls are shared
     * with whatever else uses that activity's view model. The viewModel below belongs to this
     * fragment alone and holds its tab, group types and selection.
     */
    private val activityViewModel: TradeSecuritiesSettingActivityViewModel by activityViewModels()
    private val viewModel: TradeSecuritiesSettingViewModel by viewModels()
    /**
     * Created on first use, so the decoration lambdas and the RecyclerView read this one instance.
     * The fragment itself receives the check and account clicks.
     */
    private val adapter: TradeSecuritiesSettingAdapter by lazy {
        TradeSecuritiesSettingAdapter(
            listener = this,
        )
    }

    override fun setupView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                GroupItemDecoration(
                    getItemOffsets = { outRect, view, position ->
                        val itemViewType = this@TradeSecuritiesSettingFragment.adapter.getItemViewType(position)
                        val nextItemViewType = if (position < this@TradeSecuritiesSettingFragment.adapter.itemCount - 1)
                            this@TradeSecuritiesSettingFragment.adapter.getItemViewType(position + 1) else null
                        //그룹 타이틀에만 top spacing 적용
                        outRect.top = if (itemViewType == 0) {
                            DimensionUtil.dpToPx(10f)
                        } else 0
                        //그룹 구분선 bottom spacing 적용
                        outRect.bottom = if (itemViewType == 1 && nextItemViewType != null &&
                            nextItemViewType == itemViewType
                        ) {
                            DimensionUtil.dpToPx(1f)
                        } else 0
                    },
                    onPaint = { colors, position ->
                        val itemViewType = this@TradeSecuritiesSettingFragment.adapter.getItemViewType(position)
                        val nextItemViewType = if (position < this@TradeSecuritiesSettingFragment.adapter.itemCount - 1)
                            this@TradeSecuritiesSettingFragment.adapter.getItemViewType(position + 1) else null
                        //그룹 타이틀에만 background color 적용
                        colors.backgroundColor = if (itemViewType == 0) {
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        } else 0
                        //그룹 구분선 color 적용
                        colors.lineColor = if (itemViewType == 1 && nextItemViewType != null &&
                            nextItemViewType == itemViewType
                        ) {
                            ContextCompat.getColor(requireContext(), R.color.line_light)
                        } else 0
                    }
                )
            )
            // With no item animator, rows replaced by submitList after each tap change in place
            // without the default change animation.
            itemAnimator = null
            adapter = this@TradeSecuritiesSettingFragment.adapter
        }
    }

    override fun observeViewModel() {
        // repeatOnLifecycle(CREATED) starts each collector once the fragment is created and
        // cancels it when the fragment is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                activityViewModel.scrollToTopEvents.debounce(0L).collect {
                    // A scroll-to-top event carries a tab value, and only the fragment whose
                    // selectedTab equals it jumps to the first row, so other tabs keep their
                    // scroll position.
                    if (it == viewModel.selectedTab) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Rebuilds the whole list on every new firm data. Within each group, the firm
                // whose key matches that group's stored key is marked checked.
                activityViewModel.firmProperties.debounce(0L).collect { properties ->
                    val (koreaKey, simulatedKey, usaKey) = viewModel.selection //현재 선택 key
                    val list = mutableListOf<ListEntry>()
                    // Groups appear in the order of viewModel.types, and each branch yields items
                    // only for its own group.
                    viewModel.types.forEach { type ->
                        val items = when (type) { //isSelected 값 설정
                            TradeSecuritiesType.Korea ->  {
                                properties.firms
                                    .filter { !it.isSimulatedInvestment() }
                                    .sortedWith(KoreaFirmComparator())
                                    .map { TradeSecuritiesSettingViewModel.toItem(it, type, it.key == koreaKey) }
                            }
                            TradeSecuritiesType.SimulatedInvestment -> {
                                // Simulated firms are listed only when simulatedEnabled is set.
                                // They keep the order of properties.firms, since no comparator is
                                // applied.
                                if (properties.simulatedEnabled) properties.firms
                                    .filter { it.isSimulatedInvestment() }
                                    .map { TradeSecuritiesSettingViewModel.toItem(it, type, it.key == simulatedKey) } else emptyList()
                            }
                            TradeSecuritiesType.Verified -> {
                                // Only firms whose key equals verifiedKey are shown. They are
                                // built with toVerifiedItem, which takes no selection flag.
                                properties.verifiedFirms
                                    .filter { it.key == properties.verifiedKey }
                                    .map { TradeSecuritiesSettingViewModel.toVerifiedItem(it, type) }
                            }
                            TradeSecuritiesType.Usa -> {
                                properties.usaFirms
                                    .filter { UsaFirmFilter.isSupported(it.key) }
                                    .sortedWith(UsaFirmComparator())
                                    .map { TradeSecuritiesSettingViewModel.toItem(it, type, it.key == usaKey) }
                            }
                        }
                        // An empty group gets no header; for example, with simulatedEnabled false
                        // the simulated section disappears entirely.
                        if (items.isNotEmpty()) {
                            list.add(ListEntry.Header(type)) //그룹 타이틀
                            list.addAll(items) //아이템 그룹
                        }
                    }
                    // Replaces the whole state with the new list and the keys read from
                    // viewModel.selection. The state collector below then submits the list and
                    // forwards those keys.
                    viewModel._state.update {
                        TradeSecuritiesSettingViewModel.UiState(firms = list, koreaKey = koreaKey, simulatedKey = simulatedKey, usaKey = usaKey)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.debounce(0L).collect { state ->
                    adapter.submitList(state.items)
                    // Tab 0 reports the Korean and simulated keys and tab 1 reports the US key;
                    // any other tab value reports nothing. A group with nothing checked is
                    // reported as an empty-string key.
                    if (viewModel.selectedTab == 0) {
                        activityViewModel.updateList(koreaKey = state.koreaKey, simulatedKey = state.simulatedKey)
                    } else if (viewModel.selectedTab == 1) {
                        activityViewModel.updateList(usaKey = state.usaKey)
                    }
                }
            }
        }
    }

    /**
     * Keeps at most one checked item per group. Example: with Korea firms A (checked) and B,
     * tapping B makes isSelected true, so A becomes false, B becomes true and koreaKey becomes B.
     * Tapping B again sets every Korea item to false and koreaKey to an empty string. Items in
     * other groups are left as they are.
     */
    override fun onItemChecked(item: ListEntry.Item) {
        val items = viewModel._state.value.items.toMutableList()
        val isSelected = !item.isChecked
        items.forEachIndexed { index, it ->
            if (it is ListEntry.Item && it.type == item.type) { //KOREA or SIMULATED or USA or VERIFIED
                items[index] = it.copy(isChecked = isSelected && it.key == item.key)
            }
        }
        // Only the tapped group's key changes, and the other keys are carried over from the
        // current state. A Verified tap changes the check marks but none of the three keys.
        val koreaKey = if (item.type == TradeSecuritiesType.Korea) {
            if (isSelected) item.key else ""
        } else viewModel._state.value.koreaKey
        val simulatedKey = if (item.type == TradeSecuritiesType.SimulatedInvestment) {
            if (isSelected) item.key else ""
        } else viewModel._state.value.simulatedKey
        val usaKey = if (item.type == TradeSecuritiesType.Usa) {
            if (isSelected) item.key else ""
        } else viewModel._state.value.usaKey

        // Writing through _state lets the state collector in observeViewModel submit the new list
        // and report the keys to the activity.
        viewModel._state.update {
            TradeSecuritiesSettingViewModel.UiState(firms = items, koreaKey = koreaKey, simulatedKey = simulatedKey, usaKey = usaKey)
        }
    }

    override fun onAccountClick(item: ListEntry.Item) {
        // Opens the item's nonFaceAccountScheme as a view URI, then logs the click with the firm's
        // key.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.nonFaceAccountScheme)))
        AnalyticsLogger.logClick("\uac70\ub798\uc99d\uad8c\uc0ac", "\uacc4\uc88c\uac1c\uc124 \ud074\ub9ad", item.key)
    }

    companion object {
        /**
         * Passes the tab position and group types as fragment arguments, which the framework keeps
         * when it recreates the fragment.
         */
        fun newInstance(position: Int, list: List<TradeSecuritiesType>): TradeSecuritiesSettingFragment {
            val fragment = TradeSecuritiesSettingFragment()
            fragment.arguments = bundleOf(
                "position" to position,
                "list" to list,
            )
            return fragment
        }
    }
}
