package com.torlavia.stockplus.feature.web

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for a view model: the ones from [extrasProducer] when it
 * yields any, otherwise the default extras of the [fragment]'s activity.
 *
 * @property fragment the [Fragment] whose activity provides the default extras
 */
class FragmentCreationExtras(private val fragment: Fragment) : () -> CreationExtras {

    /**
     * Optional producer of [CreationExtras]; it is always `null` here.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * Produced extras take precedence over the activity defaults.
     */
    override fun invoke(): CreationExtras {
        // The producer is null here, so this is always null and the activity's extras are used.
        val producedExtras = extrasProducer?.invoke()

        // requireActivity throws if the fragment is not attached to an activity.
        return if (producedExtras != null) {
            producedExtras
        } else {
            // If there isn't an explicitly passed in CreationExtras, use the ones from the Fragment's Activity
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
