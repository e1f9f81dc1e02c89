package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Implements a function type so an instance can be passed wherever an extras lambda is expected.
 */
class FragmentDefaultExtras(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = defaultExtras()

    // Falls back to the hosting activity's extras when no producer is set or it yields null
    fun defaultExtras(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // requireActivity throws while the fragment is detached, so call this only after the
        // fragment is attached to its activity.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
