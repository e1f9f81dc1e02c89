package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentCreationExtrasProvider(private val fragment: Fragment) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val extrasProvider: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        return creationExtras()
    }

    /**
     * Returns the extras from [extrasProvider] if any, else the hosting activity's default creation extras.
     */
    fun creationExtras(): CreationExtras {
        return extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
