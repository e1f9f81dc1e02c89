/*
 * Returns the same wrapped fragment from invoke, fragment() and provideFragment().
 */
package o

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment()

    fun fragment(): Fragment = fragment

    public fun provideFragment(): Fragment {
        return fragment
    }
}
