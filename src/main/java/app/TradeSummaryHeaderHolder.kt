/*
 * Fills a trade summary header. which (0 or 1) picks the status and label from parallel arrays,
 * and unreadCount is shown in parentheses.
 */
package app

import android.view.View

class TradeSummaryHeaderHolder(view: View) : BindingViewHolder<TradeSummaryHeaderBinding>(view) {

    fun bind(which: Int, unreadCount: Int) {
        // When the binding is absent, nothing is updated.
        val binding = bindingOrNull()
        binding?.let {
            it.statusText.text = "${statuses[which]} "
            it.labelText.text = "${labels[which]} "
            it.countText.text = "($unreadCount)"
        }
    }

    companion object {
        @JvmField
        val statuses = arrayOf("진행중인 거래", "마감된 거래")
        @JvmField
        val labels = arrayOf("보유수익", "수익률/수익금")
    }
}
