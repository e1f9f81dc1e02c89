/*
 * Opens a radio-list bottom sheet of percent options for the current stock. It preselects the
 * option that matches the typed rate, and passes selections to RepresentativeItemListener.
 */
package com.torlavia.stockplus.ui.alarm

import android.view.View
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import o.ChartScreenBinding
import common.FragmentHelper

class SelectionSheetClick(
    private val activity: AlarmModifyActivity,
    private val binding: ChartScreenBinding,
) : (View) -> Unit {

    override fun invoke(view: View) {
        val state = activity.viewModel.inputState.value
        // Without a stock there are no options, so the click does nothing.
        val stock = activity.viewModel.stock ?: return
        // Commas are removed before parsing, so "1,000" reads as 1000.0.
        val input = binding.rateEditText.text.toString().replace(",", "")

        // Nonempty input equal to zero always selects position 2. Otherwise, options are compared
        // as numbers, so "5" matches "5.0". When nothing matches, indexOfFirst gives -1. Empty
        // input parses to null, so it matches the first option whose label does not parse.
        val selectedIndex = when {
            input.isNotEmpty() && input.toDoubleOrNull() == 0.0 -> 2
            else -> {
                state.percentOptions(stock).indexOfFirst {
                    it.first.toDoubleOrNull() == input.toDoubleOrNull()
                }
            }
        }

        FragmentHelper.prepare(activity)

        SimpleListSelectBottomSheetDialog.newInstance(
            title = "등락률",
            items = state.percentOptions(stock).map { SimpleListSelectBottomSheetDialog.ItemList(it.first + '%', it.second) },
            itemViewType = SimpleListSelectBottomSheetDialog.ItemViewType.Radio,
            subtitle = null,
            selectedPosition = selectedIndex,
            listener = RepresentativeItemListener(activity, binding),
        ).show(activity.supportFragmentManager, null)
    }
}
