package o

import androidx.fragment.app.Fragment

/**
 * An [kotlin.Function] that returns the fragment used by this delegate.
 */
class FragmentHolder(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke() = fragment
}
