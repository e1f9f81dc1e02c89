/*
 * Stores the given price in the view model, then shows a toast saying the price or rate exceeded
 * the allowed value.
 */
package com.torlavia.stockplus.ui.alarm

import common.ToastUtil as Toaster

internal class PriceInputAction(
    private val activity: AlarmModifyActivity,
) : (String) -> Unit {
    override fun invoke(price: String) = activity.run {
        viewModel.setPrice(price)
        Toaster.show("지정가 또는 등락률이 입력 가능값을 초과했습니다.")
    }
}
