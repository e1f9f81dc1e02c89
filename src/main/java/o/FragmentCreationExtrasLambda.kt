/*
 * Supplies the CreationExtras for a view model lookup. extrasProducer is always null here, so
 * invoke returns the default creation extras of the fragment's activity; requireActivity throws
 * IllegalStateException if the fragment is unattached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentCreationExtrasLambda(private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val invoke = extrasProducer?.invoke()
        val `obj`: CreationExtras
        if (invoke != null) {
            `obj` = invoke
        } else {
            val local_fragment_get_default_view_model_creation_extras =
                fragment.requireActivity().defaultViewModelCreationExtras
            `obj` = local_fragment_get_default_view_model_creation_extras
        }
        return `obj`
    }
}
