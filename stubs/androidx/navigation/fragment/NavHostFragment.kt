// Stand-in for androidx.navigation.fragment (navigation-fragment, not served): NavHostFragment,
// which owns a NavController, shows its fragment destinations in its own container and reads
// app:navGraph and app:defaultNavHost from the layout; findNavController and navArgs for
// fragments.
package androidx.navigation.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.Navigation

open class NavHostFragment : Fragment() {
    private var controller: NavHostController? = null
    private var graphId = 0
    private var defaultNavHost = false

    val navController: NavController
        get() = checkNotNull(controller) { "NavController is not available before onCreate()" }

    private var containerId = 0

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        for (i in 0 until attrs.attributeCount) {
            when (attrs.getAttributeName(i)) {
                "navGraph" -> graphId = attrs.getAttributeResourceValue(i, 0)
                "defaultNavHost" -> defaultNavHost = attrs.getAttributeBooleanValue(i, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context = requireContext()
        containerId = if (id != 0 && id != View.NO_ID) id else View.generateViewId()
        val c = NavHostController(context)
        controller = c
        c.setLifecycleOwner(this)
        c.setOnBackPressedDispatcher(requireActivity().onBackPressedDispatcher)
        c.enableOnBackPressed(defaultNavHost)
        c.setViewModelStore(viewModelStore)
        c.navigatorProvider.addNavigator(FragmentNavigator(context, childFragmentManager, containerId))
        if (savedInstanceState != null) {
            defaultNavHost = savedInstanceState.getBoolean(KEY_DEFAULT_NAV_HOST, defaultNavHost)
            graphId = savedInstanceState.getInt(KEY_GRAPH_ID, graphId)
            savedInstanceState.getBundle(KEY_NAV_STATE)?.let { c.restoreState(it) }
        }
        if (defaultNavHost) {
            parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
        }
        if (graphId != 0) c.setGraph(graphId)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.setViewNavController(view, navController)
        // The layout's container (same id) answers findNavController too.
        val parent = view.parent as? View
        if (parent != null && parent.id == id) Navigation.setViewNavController(parent, navController)
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        controller?.enableOnBackPressed(isPrimaryNavigationFragment)
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        controller?.saveState()?.let { outState.putBundle(KEY_NAV_STATE, it) }
        outState.putBoolean(KEY_DEFAULT_NAV_HOST, defaultNavHost)
        outState.putInt(KEY_GRAPH_ID, graphId)
    }

    companion object {
        private const val KEY_NAV_STATE = "navHost:navState"
        private const val KEY_DEFAULT_NAV_HOST = "navHost:defaultHost"
        private const val KEY_GRAPH_ID = "navHost:graphId"

        /** The controller of the nearest host: an enclosing NavHostFragment, or the one on the view. */
        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            var f: Fragment? = fragment
            while (f != null) {
                if (f is NavHostFragment) return f.navController
                val primary = f.parentFragmentManager.primaryNavigationFragment
                if (primary is NavHostFragment) return primary.navController
                f = f.parentFragment
            }
            fragment.view?.let { return Navigation.findNavController(it) }
            (fragment as? DialogFragment)?.dialog?.window?.decorView?.let { return Navigation.findNavController(it) }
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }
    }
}

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/** The fragment's arguments read into [Args] on first use. */
inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}
