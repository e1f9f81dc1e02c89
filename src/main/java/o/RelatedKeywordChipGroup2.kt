/*
 * Callable that returns the same fragment given at construction on every invoke.
 */
package o

import androidx.fragment.app.Fragment

class RelatedKeywordChipGroup2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = currentFragment()

    fun currentFragment(): Fragment {
        return fragment
    }
}
