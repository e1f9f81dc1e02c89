/*
 * Supplies the fragment captured at construction, returning that same instance on every call.
 */
package o

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
