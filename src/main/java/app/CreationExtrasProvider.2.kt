package app

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = creationExtras()

    // Falls back to the hosting activity's extras when no provider is set.
    fun creationExtras(): CreationExtras {
        val extras = extrasProvider?.invoke()
        if (extras != null) {
            return extras
        }

        return fragment.requireActivity().defaultViewModelCreationExtras
    }

    private val extrasProvider: (() -> CreationExtras)? = null
}
