/*
 * An observer callback that shows or hides the append view and the floating view holder together,
 * based on one nullable flag.
 */
package com.torlavia.stockplus.ui.fenvoza

import android.view.View

/** 전달된 값에 따라 두 뷰를 함께 보이거나 숨깁니다. */
internal class FenvoZaVisibilityObserver(
    private val activity: FenvoZaActivity
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        updateVisibility(value)
    }

    fun updateVisibility(value: Boolean?) {
        // A null value throws here, before either view changes.
        val visible = value!!
        activity.binding.append.setVisibility(if (visible) View.VISIBLE else View.GONE)
        activity.binding.floatingViewHolder.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
