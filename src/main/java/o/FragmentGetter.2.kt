package o

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
