package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    private val extrasProvider: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras = extrasProvider?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
