package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModel creation extras: the extras producer's result if there is one,
 * otherwise the hosting activity's default creation extras.
 */
internal class FragmentCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Always null here, so every call falls through to the activity's extras.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) return producedExtras
        // requireActivity throws if the fragment is not attached, so call only while attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
