/*
 * Supplies view-model creation extras for a fragment, using the hosting activity's default extras
 * whenever no extras producer returns a value.
 */
package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class AuthFragmentCreationExtrasProvider(
    private val fragment: Fragment
) : () -> CreationExtras {
    
    private val extrasProducer: (() -> CreationExtras)? = null
    
    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    private fun creationExtras(): CreationExtras {
        // requireActivity throws if the fragment is not attached, so call this only while it is
        // attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
