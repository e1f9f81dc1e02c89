/*
 * Opens the premium service history screen with its createIntent helper. requireContext throws if
 * the fragment is detached.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity

internal class PremiumHistoryClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(PremiumServiceHistoryActivity.createIntent(fragment.requireContext()))
    }
}
