/*
 * Opens the USA realtime screen with its createIntent helper. requireContext throws if the
 * fragment is detached.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity

internal class UsaRealtimeClick(private val fragment: MoreFragment) : () -> Unit {

    override fun invoke() {
        fragment.startActivity(UsaRealtimeActivity.createIntent(fragment.requireContext()))
    }
}
