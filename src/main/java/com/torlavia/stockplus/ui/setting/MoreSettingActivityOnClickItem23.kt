/*
 * Receives both outcomes of FeeInputBottomsheetDialogFragment for the activity. A cancel only logs
 * an analytics event. A submit logs the entered rate as an event value and writes the same text
 * into the view model item with id 410.
 */
package com.torlavia.stockplus.ui.setting

import com.torlavia.stockplus.ui.dialog.FeeInputBottomsheetDialogFragment

class MoreSettingActivityOnClickItem23 internal constructor(
    private val activity: MoreSettingActivity
) : FeeInputBottomsheetDialogFragment.OnFeeInputBottomsheetDialogFragmentCallback {

    override fun onCancelCallback() {
        activity.amplitudeTracker.logEvent(
            "\ucde8\uc18c_\ud074\ub9ad",
            "설정",
            "\uad00\uc2ec\uadf8\ub8f9\uc218\uc218\ub8cc\uc785\ub825_\ubc14\ud140\uc2dc\ud2b8"
        )
    }

    override fun onSubmitCallback(newFeeRate: Float) {
        val amplitudeTracker = activity.amplitudeTracker
        // A rate of zero or below counts as not entered
        val feeRate: Float? = if (newFeeRate > 0.0f) newFeeRate else null
        // For example, 0.15 gives the text 0.15%, while 0 or -2.5 gives the fixed placeholder
        // string instead.
        amplitudeTracker.logEventWithValue(
            "\ud655\uc778_\ud074\ub9ad",
            "설정",
            "\uad00\uc2ec\uadf8\ub8f9\uc218\uc218\ub8cc\uc785\ub825_\ubc14\ud140\uc2dc\ud2b8",
            if (feeRate != null) "$feeRate%" else "\ubbf8\uc785\ub825"
        )
        val viewModel = MoreSettingActivity.viewModelOf(activity)
        // The item receives the same text that was just logged, so the event value and the
        // displayed value always match.
        viewModel.updateItemValue(410, if (feeRate != null) "$feeRate%" else "\ubbf8\uc785\ub825")
    }
}
