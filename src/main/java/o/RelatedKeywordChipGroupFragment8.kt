/*
 * Returns the captured fragment on every call, so that fragment acts as the producer of the store
 * owner.
 */
package o

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class RelatedKeywordChipGroupFragment8(
    internal val this_viewModels: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    fun getFragment(): Fragment {
        return this_viewModels
    }

    override fun invoke(): Fragment {
        return getFragment()
    }
}
