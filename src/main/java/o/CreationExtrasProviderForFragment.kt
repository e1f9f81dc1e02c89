package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProviderForFragment(private val fragment: Fragment) : () -> CreationExtras {
    // No extras producer is supplied, so the activity's defaults are used.
    private val producer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = extras()

    /**
     * Uses the hosting activity's extras; requireActivity throws when the fragment is detached.
     */
    fun extras(): CreationExtras = (producer?.invoke()) ?: fragment.requireActivity().defaultViewModelCreationExtras
}
