package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.FlowCollector
import shared.FenvoZa

/**
 * Applies each emitted chart setting to the fragment; a value that is not a FenvoZa throws on
 * the cast.
 */
class FenvoZaCollector<T>(private val fragment: IntegratedSearchTotalFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val setting = value as FenvoZa
        // Applying waits until the fragment is resumed, so settings emitted in the background are
        // applied on return.
        fragment.lifecycleScope.launchWhenResumed {
            fragment.applyFenvoZa(setting)
        }
    }
}
