/*
 * Shows the general chart settings as a list and edits them through bottom-sheet pickers. The
 * activity-scoped FenvoZaViewModel supplies settingState, which is handed to the fragment-scoped
 * FenvoZaGeneralViewModel; that view model's uiState flow is collected and its items are submitted
 * to the adapter. Events from FenvoZaGeneralViewModel open a radio list or a colour picker. A pick
 * writes the new value straight into the shared options object and then refreshes the matching
 * row's text through updateEntryItem.
 */
package o

import common.BaseBindingFragment
import common.DimensionUtils as ViewUtils
import o.DividerItemDecoration as SectionItemDecoration
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog.ItemList
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog.ItemViewType
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog.OnItemSelectListener
import com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralKey
import com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralViewModel
import com.torlavia.stockplus.ui.fenvoza.FenvoZaViewModel
import fcl.garnetec.setting.fragment.ColorSettingBottomSheetDialogFragment
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import binding.FragmentFenvoZaGeneralBinding
import common.observeLiveData
import com.torlavia.stockplus.ui.fenvoza.items

/**
 * General chart settings
 */
class FenvoZaGeneralFragment : o.HiltBaseBindingFragment<FragmentFenvoZaGeneralBinding>() {

    /**
     * Scoped to the host activity, so settingState, scrollToTopEvent and screenVisible are the
     * same instances the activity holds, not copies owned by this fragment.
     */
    private val fenvoZaViewModel by activityViewModels<FenvoZaViewModel>()

    /**
     * Scoped to this fragment; it holds the list's UI state and the events that open each picker.
     */
    private val fenvoZaGeneralViewModel by viewModels<FenvoZaGeneralViewModel>()
    /**
     * Created on first use and then shared by both decoration lambdas and the RecyclerView, so
     * spacing and colours are worked out from the same item types that are displayed.
     */
    private val adapter: FenvoZaItemAdapter by lazy {
        FenvoZaItemAdapter(fenvoZaGeneralViewModel)
    }

    override val layoutResId: Int = R.layout.fragment_chart_setting_general

    override fun initViews() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                SectionItemDecoration(
                    { outRect, _, itemPosition ->
                        val viewType = this@FenvoZaGeneralFragment.adapter.getItemViewType(itemPosition)
                        // Top gap per row: a type 0 row after the first gets 10dp, and a type 1
                        // row directly after another type 1 row gets 1dp. For example, types
                        // [0,1,1,0,1] give gaps of 0, 0, 1dp, 10dp and 0.
                        outRect.top = when {
                            itemPosition > 0 && viewType == 0 -> ViewUtils.dpToPx(10f)
                            viewType == 1 && itemPosition > 0 && this@FenvoZaGeneralFragment.adapter.getItemViewType(
                                itemPosition - 1
                            ) == 1 -> ViewUtils.dpToPx(1f)
                            else -> 0
                        }
                    },
                    { dividerPaint, position ->
                        val viewType = this@FenvoZaGeneralFragment.adapter.getItemViewType(position)
                        // Null at position 0 so the type 1 after type 1 check below cannot match
                        // the first row.
                        val previousViewType = if (position > 0) {
                            this@FenvoZaGeneralFragment.adapter.getItemViewType(position - 1)
                        } else {
                            null
                        }
                        // Paints the gap made by the offset lambda, using the same two conditions
                        // so each colour lands in a gap of the matching size; 0 leaves the rest
                        // unpainted.
                        dividerPaint.topColor = when {
                            position > 0 && viewType == 0 -> ContextCompat.getColor(
                                requireContext(),
                                R.color.bg_ground
                            )
                            viewType == 1 && previousViewType == 1 -> ContextCompat.getColor(
                                requireContext(),
                                R.color.line_light
                            )
                            else -> 0
                        }
                    }
                )
            )
            // With no item animator, rows replaced by submitList are not animated.
            itemAnimator = null
            adapter = this@FenvoZaGeneralFragment.adapter
        }
    }


    @OptIn(FlowPreview::class)
    override fun observeViewModels() {
        with(fenvoZaViewModel) {
            // Only an event value of 1 scrolls to the top; any other value is ignored.
            observeLiveData(scrollToTopEvent) { event ->
                if (event == 1) binding.recyclerView.scrollToPosition(0)
            }
            // The !! throws if settingState emits null, so a non-null state must be set before
            // this observer receives a value.
            observeLiveData(settingState) { state ->
                fenvoZaGeneralViewModel.updateFenvoZaState(state!!)
            }
        }
        
        with(fenvoZaGeneralViewModel) {
            lifecycleScope.launch {
                // Collection runs while the lifecycle is at least CREATED; repeatOnLifecycle
                // cancels it below that state and restarts it when the state is reached again.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    uiState.debounce(0)
                        .collect { adapter.submitList(it.items) }
                }
            }
            observeLiveData(maxMinEvent) {
                val maxMinLabelTypes = FenvoZaOptions.maxMinLabelTypes()
                // indexOf gives -1 when there is no state or the stored type is not among the
                // options, and that -1 is passed on as the selected position.
                val initialSelectedItem = maxMinLabelTypes.indexOf(
                    fenvoZaViewModel.settingState.value?.values?.maxMinLabelType
                )
                SimpleListSelectBottomSheetDialog.newInstance(
                    FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE.title,
                    maxMinLabelTypes.map { ItemList(it.descriptionText) },
                    ItemViewType.Radio,
                    null,
                    initialSelectedItem,

                    listener = object : OnItemSelectListener {
                        override fun onItemSelected(position: Int) {
                            // Changes the options object in place; settingState is not reassigned,
                            // so LiveData observers of settingState are not notified by this
                            // write.
                            fenvoZaViewModel
                                .settingState.value?.values
                                ?.maxMinLabelType = maxMinLabelTypes[position]

                            // Refreshes only the displayed row for this key, so the list shows the
                            // new description without rebuilding it from settingState.
                            fenvoZaGeneralViewModel.updateEntryItem(
                                FenvoZaGeneralKey.SHOW_MAX_MIN_VALUE.key,
                                maxMinLabelTypes[position].descriptionText
                            )
                        }
                    }
                )
                    .show(childFragmentManager, "max_min")
            }
            observeLiveData(crosshairFormatEvent) {
                val crosshairValueFormatTypes = FenvoZaOptions.crosshairValueFormatTypes()
                // As with the max/min picker, -1 results when no state exists or the stored format
                // type is not among the options.
                val initialSelectedItem = crosshairValueFormatTypes.indexOf(
                    fenvoZaViewModel.settingState.value?.values?.crosshairValueFormatType
                )

                SimpleListSelectBottomSheetDialog.newInstance(
                    FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE.title,
                    crosshairValueFormatTypes.map { ItemList(it.descriptionText) },
                    ItemViewType.Radio,
                    null,
                    initialSelectedItem,

                    listener = object : OnItemSelectListener {
                        override fun onItemSelected(position: Int) {
                            // Writes the chosen format into the shared options in place, the same
                            // way as the max/min picker.
                            fenvoZaViewModel
                                .settingState.value?.values
                                ?.crosshairValueFormatType = crosshairValueFormatTypes[position]

                            fenvoZaGeneralViewModel.updateEntryItem(
                                FenvoZaGeneralKey.CROSSHAIR_VALUE_FORMAT_TYPE.key,
                                crosshairValueFormatTypes[position].descriptionText
                            )
                        }
                    }
                )
                    .show(childFragmentManager, "max_min")
            }
            observeLiveData(singleTouchZoomEvent) {
                val singleTouchZoomOptions = FenvoZaOptions.singleTouchZoomOptions()
                // Position 1 stands for enabled and 0 for disabled; for example, a stored true
                // preselects row 1, and picking row 0 later stores false.
                val initialSelectedItem =
                    if (fenvoZaViewModel.settingState.value?.values?.singleTouchZoomEnabled == true) 1 else 0

                SimpleListSelectBottomSheetDialog.newInstance(
                    FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.title,
                    singleTouchZoomOptions.map { ItemList(it) },
                    ItemViewType.Radio,
                    selectedPosition = initialSelectedItem,

                    listener = object : OnItemSelectListener {
                        override fun onItemSelected(position: Int) {
                            // Converts the picked position back to a boolean using the same
                            // mapping, so the list order must match that mapping.
                            fenvoZaViewModel
                                .settingState.value?.values
                                ?.singleTouchZoomEnabled = position == 1

                            fenvoZaGeneralViewModel.updateEntryItem(
                                FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.key,
                                singleTouchZoomOptions[position]
                            )
                        }
                    }
                )
                    .show(childFragmentManager, "max_min")
            }
            observeLiveData(colorEvent) { entry ->
                entry?.let {
                    // A missing colour opens the picker with 0; the chosen colour goes back to the
                    // view model together with the entry that raised the event.
                    ColorSettingBottomSheetDialogFragment.create(color = it.color?.toInt() ?: 0) { color ->
                        fenvoZaGeneralViewModel.updateColor(entry, color)
                    }.show(childFragmentManager, "baseline_color")

                    // Clearing the event stops LiveData from re-delivering the same entry to a
                    // later observer and reopening the picker; the let above skips the null this
                    // produces.
                    fenvoZaGeneralViewModel.colorEvent.value = null
                }

            }
        }


    }


    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the flag is true whenever this screen returns to the
        // foreground.
        fenvoZaViewModel.screenVisible.value = true
    }
}

/** The chart options the settings screen edits (its working copy). */
private val common.FenvoZaState.values: common.FenvoZaManager.Options get() = indicatorSetting
