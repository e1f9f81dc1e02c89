package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Always null here, so the activity's default extras are always used.
     */
    private val extrasProducer: (() -> CreationExtras?)? = null

    // Falls back to the activity's extras when no producer is set or it yields null
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
