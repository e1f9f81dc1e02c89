/*
 * Debounces the disclaimer state flow and pushes each value that survives into the activity
 * binding and its disclaimer include. The disclaimer text view then gets uniform auto-sizing from
 * 12 to 20 dip in 1 dip steps before it shows the new disclaimer.
 */
package com.torlavia.stockplus.ui.leadinvestor

import android.util.TypedValue
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun collectDebouncedAddresses(
	flow: StateFlow<LeadInvestorDetailViewModel.DisclaimerState>,
	debounceDurationMillis: Long,
	activity: LeadInvestorDetailActivity
) {
	// Collection suspends until the caller is cancelled, because a StateFlow never completes.
	flow.debounce(debounceDurationMillis)
		.collect {
			with(activity.binding) {
				setState(it)
				includeDisclaimerAndBenefit.setState(it)
				// Clear the text and re-apply auto-sizing before showing the new value
				val textView = includeDisclaimerAndBenefit.layoutDisclaimer.textviewDisclaimer
				textView.text = ""
				textView.setAutoSizeTextTypeUniformWithConfiguration(
					12, 20, 1, TypedValue.COMPLEX_UNIT_DIP
				)
				includeDisclaimerAndBenefit.layoutDisclaimer.textviewDisclaimer.text =
					it.disclaimer
			}
		}
}
