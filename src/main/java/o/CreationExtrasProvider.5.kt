package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The producer field is always null, so this always falls back to the activity's default
     * extras.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
