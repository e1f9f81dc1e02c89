/*
 * Supplies CreationExtras for view models scoped to the fragment's host activity, as a producer
 * lambda.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * External references:
 * - [Fragment.requireActivity]
 * - [defaultViewModelCreationExtras]
 */
public class ActivityCreationExtrasProducer(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras  = creationExtras()

    /**
     * Uses extrasProducer's result when it gives one; a null producer or null result falls back to
     * the activity's default extras, and requireActivity throws if the fragment is detached.
     */
    public fun creationExtras(): CreationExtras {
        val extrasProducer = extrasProducer
        return  if (extrasProducer != null) {
            extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
