package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from the optional producer, falling back to the
 * extras of the fragment's activity.
 */
class FragmentCreationExtrasProvider(
    private val ownerProducer: Fragment
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke() = creationExtras()

    fun creationExtras(): CreationExtras {
        var extras = extrasProducer?.invoke()
        if (extras == null) {
            extras = ownerProducer.requireActivity().defaultViewModelCreationExtras
        }
        return extras
    }
}
