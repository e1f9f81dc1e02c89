/*
 * Zero-argument function object that supplies the CreationExtras used when a fragment's ViewModels
 * are created.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class CreationExtrasLambda(private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    /**
     * A non-null result from extrasProducer takes priority; otherwise the hosting activity's
     * default creation extras are returned, and requireActivity throws when the fragment is not
     * attached.
     */
    public fun creationExtras(): CreationExtras {
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val invoke = extrasProducer.invoke()
            if (invoke != null) {
                return invoke
            }
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
