/*
 * Function object that returns the fragment it was built with on each invoke.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentLambda(private val target: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment = fragment()

  fun fragment(): Fragment {
    return target
  }
}
