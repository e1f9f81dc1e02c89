/*
 * Supplies creation extras from an optional producer and falls back to the host activity's
 * defaults.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentActivityExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    /**
     * The producer is used only when it is present and returns a non-null value; otherwise
     * requireActivity supplies the extras and throws if the fragment is detached.
     */
    fun creationExtras(): CreationExtras {
        val function0 = this.extrasProducer
        if (function0 != null) {
            val invoke: CreationExtras? = function0.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        return this.fragment.requireActivity().defaultViewModelCreationExtras
    }
}
