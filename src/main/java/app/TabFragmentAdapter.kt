/*
 * Builds each pager page from fragmentFactory, which must be assigned before any page is
 * requested.
 */
package app

import androidx.fragment.app.Fragment

class TabFragmentAdapter(activity: HostActivity) :
    BaseFragmentPagerAdapter<String>(activity) {
    lateinit var fragmentFactory: (Int) -> Fragment
    override fun createFragment(position: Int): Fragment = fragmentFactory(position)
}
