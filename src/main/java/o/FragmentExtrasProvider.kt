package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides [CreationExtras] for the given [Fragment].
 *
 * @param fragment the fragment to which the provider is attached.
 */
class FragmentExtrasProvider(private val fragment: Fragment) :
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * Returns the [CreationExtras] for the current context.
     * If [extrasProducer] is not null and yields extras, those are returned.
     * Otherwise, the default [CreationExtras] of the fragment's activity are returned.
     *
     * @return the [CreationExtras] for the current context.
     */
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        return if (extrasProducer != null) {
            extrasProducer() ?: fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
