package com.torlavia.stockplus.ui.lockscreen

import kotlinx.coroutines.flow.FlowCollector
import fcl.garnetec.setting.FenvoZaKey

// Hands each collected chart setting key to the fragment's view model.
internal class FenvoZaKeyCollector(private val fragment: LockScreenFragment)
    : FlowCollector<FenvoZaKey> {
    /**
     * Overwrites the previous key; only the latest collected value is kept.
     */
    override suspend fun emit(value: FenvoZaKey) {
        fragment.viewModel.fenvoZaKey = value
    }
}
