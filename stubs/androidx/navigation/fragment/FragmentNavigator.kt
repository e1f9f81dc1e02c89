// Stand-in for androidx.navigation.fragment (navigation-fragment, not served): the navigator
// for <fragment> destinations, which shows each destination's fragment in the host's container
// and keeps the fragment back stack in step with the navigation back stack.
package androidx.navigation.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("fragment")
open class FragmentNavigator(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : Navigator<FragmentNavigator.Destination>() {

    override fun createDestination() = Destination(this)

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        if (fragmentManager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val fragment = fragmentManager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            val transaction = fragmentManager.beginTransaction()
            if (navOptions != null) {
                transaction.setCustomAnimations(
                    navOptions.enterAnim.coerceAtLeast(0), navOptions.exitAnim.coerceAtLeast(0),
                    navOptions.popEnterAnim.coerceAtLeast(0), navOptions.popExitAnim.coerceAtLeast(0),
                )
            }
            transaction.replace(containerId, fragment, entry.id)
            transaction.setPrimaryNavigationFragment(fragment)
            // The first destination is the root; every later one can be popped back.
            if (state.backStack.value.isNotEmpty()) transaction.addToBackStack(entry.id)
            transaction.setReorderingAllowed(true)
            transaction.commit()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (fragmentManager.isStateSaved) return
        val stack = state.backStack.value
        val index = stack.indexOf(popUpTo)
        // The root has no fragment transaction of its own; popping it pops what came after it.
        val firstPopped = if (index > 0) popUpTo else stack.getOrNull(1)
        if (firstPopped != null) {
            fragmentManager.popBackStack(firstPopped.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        state.pop(popUpTo, savedState)
    }

    /** A destination that names the fragment class (android:name) to show. */
    open class Destination(navigator: Navigator<out Destination>) : NavDestination(navigator) {
        private var name: String? = null

        val className: String get() = checkNotNull(name) { "Fragment class was not set" }

        override fun onInflate(context: Context, attrs: AttributeSet) {
            super.onInflate(context, attrs)
            val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.name))
            a.getString(0)?.let { name = it }
            a.recycle()
        }
    }
}
