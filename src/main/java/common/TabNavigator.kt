package common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Keeps one fragment per tab in a container. Each tab's fragment is added once under its tag and
 * then shown or hidden; a selection with arguments hands them to the fragment it creates, or sets
 * them on the existing one while it is not yet added to a manager that saved its state, and an
 * existing screen whose view is up reads them at once (o.BindingFragment.handleArguments;
 * a [StateSaver] is handed the selection's arguments, null when it has none).
 */
class TabNavigator(
    private val containerId: Int,
    private val tags: Array<String>,
    private val provider: FragmentProvider
) {
    fun interface FragmentProvider {
        fun getFragment(position: Int, args: Bundle?): Fragment
    }

    var currentPosition: Int = -1
        private set

    var currentFragment: Fragment? = null
        private set

    fun selectTabByTag(fragmentManager: FragmentManager, tag: String?, args: Bundle?) {
        val position = tags.indexOf(tag)
        selectTab(fragmentManager, if (position < 0) 0 else position, args)
    }

    /** A position outside the tabs selects the first one. */
    fun selectTab(fragmentManager: FragmentManager, position: Int, args: Bundle?) {
        val index = if (position in tags.indices) position else 0
        val tag = tags[index]
        val transaction = fragmentManager.beginTransaction()
        tags.forEach { other ->
            if (other != tag) {
                fragmentManager.findFragmentByTag(other)?.let { transaction.hide(it) }
            }
        }
        var fragment = fragmentManager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = provider.getFragment(index, args)
            transaction.add(containerId, fragment, tag)
        } else {
            if (args != null && !fragment.isStateSaved) {
                fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(args) }
                if (fragment is o.BindingFragment<*> && fragment.view != null) {
                    fragment.handleArguments(fragment.arguments)
                }
            }
            if (fragment is StateSaver && fragment.view != null) {
                fragment.saveState(args)
            }
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        currentPosition = index
        currentFragment = fragment
    }
}
