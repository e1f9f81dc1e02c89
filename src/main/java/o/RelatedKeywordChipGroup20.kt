/*
 * Returns the fragment passed to the constructor each time it is invoked, through currentFragment.
 */
package o

import androidx.fragment.app.Fragment

class RelatedKeywordChipGroup20(private val fragment: Fragment) : () -> Fragment {
    fun currentFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return currentFragment()
    }
}
