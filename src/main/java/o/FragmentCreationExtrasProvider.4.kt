package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProvider: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // The provider is always null here, so the activity's default creation extras are always
        // used; requires an attached activity.
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
