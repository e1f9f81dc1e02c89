/*
 * Applies a rate picked from the representative's item list: derives a price from it and the base
 * value, then writes price, change and rate text into the UI state and adjustedValue.
 */
package com.torlavia.stockplus.ui.alarm

import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.model.quotation.Change

import kotlinx.coroutines.flow.update

import o.ChartScreenBinding
import common.PriceFormatter

internal class RepresentativeItemListener(
    private val activity: AlarmModifyActivity,
    private val binding: ChartScreenBinding,
) : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
    override fun onItemSelected(position: Int) = activity.run {
        viewModel.representative?.run {
            // The item's first field is parsed (0.0 if unparsable) and run through toText;
            // toNumber reads it back so the rate used matches the text shown.
            val newTargetRateText = viewModel.mutableState.value.
                itemsFor(this)[position].first.run { toDoubleOrNull() ?: 0.0 }
                .let { AlarmModifyViewModel.toText(it) }
            val newTargetRate = AlarmModifyViewModel.toNumber(newTargetRateText)

            // 등락률 기준값으로 지정가 계산
            viewModel.adjust(
                value = newTargetRate,
                base = viewModel.baseValue ?: 0.0,
            ).let { newPrice ->
                val newPriceString = viewModel.normalize(newPrice.toString(), true).let {
                    // If the normalized text does not parse, the unnormalized adjusted price is
                    // kept.
                    it.toDoubleOrNull() ?: newPrice
                }
                viewModel.mutableState.update {
                    it.copy(
                        price = viewModel.formatPrice(newPriceString),
                        change = Change.fromValue(newPriceString - (viewModel.baseValue ?: 0.0))
                            .run(PriceFormatter::format),
                        rateText = newTargetRateText,
                    )
                }
                viewModel.adjustedValue.value = newPriceString
            }
        }

        // Runs even when representative is null, putting the cursor after the price text.
        binding.priceInput.setSelection(binding.priceInput.text?.length ?: 0)
    }
}
