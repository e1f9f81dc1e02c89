/*
 * Returns the fragment it was built with, wherever a supplier of that fragment is expected.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentGetter(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
