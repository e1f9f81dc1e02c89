package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies [CreationExtras] for a view model, falling back to the host activity's defaults.
 */
class FragmentCreationExtrasProvider(private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return createExtras()
    }

    fun createExtras(): CreationExtras {
        extrasProducer?.invoke()?.let { extras -> return extras }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
