/*
 * Supplies view-model creation extras for a fragment, falling back to the hosting activity's
 * default extras; requireActivity throws when the fragment is detached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras = creationExtras()

    fun creationExtras(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
