/*
 * Reads the fragment's current scrollToTopCount on each call, so it can serve as a snapshotFlow
 * source.
 */
package com.torlavia.stockplus.ui.main.more

internal class ScrollIndexProvider(
    private val fragment: MoreFragment
) : Function0<Int> {
    override fun invoke(): Int {
        return this@ScrollIndexProvider.fragment.scrollToTopCount
    }
}
