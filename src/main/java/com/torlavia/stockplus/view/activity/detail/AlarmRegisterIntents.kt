package com.torlavia.stockplus.view.activity.detail

import android.content.Context
import android.content.Intent
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity

/**
 * The alarm screen's register intent under the names the detail screen gives its parameters: a
 * stock alarm (no future), starting from [stayPrice], with where it was opened from; whether the
 * stock is an overseas one travels as the "isOverseas" extra.
 */
internal fun AlarmModifyActivity.Companion.newRegisterIntent(
    context: Context,
    stockCode: String,
    stayPrice: Double,
    isOverseas: Boolean,
    flowName: String?
): Intent = AlarmModifyActivity.createRegisterIntent(context, stockCode, stayPrice, false, flowName)
    .putExtra("isOverseas", isOverseas)
