/*
 * Returns the same fragment given to the constructor on every call.
 */
package o

import androidx.fragment.app.Fragment

/**
 * 프래그먼트 홀더용 구현입니다.
 */
class FragmentHolderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
