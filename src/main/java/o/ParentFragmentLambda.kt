/*
 * Returns the fragment given at construction, the same instance on every call.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the host fragment. */
internal class ParentFragmentLambda(private val hostFragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = hostFragment
}
