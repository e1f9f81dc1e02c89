package o

import androidx.fragment.app.FragmentManager

/**
 * Routes the screens' indirect calls by selector pair: the pair summing to 0 gives the fragment
 * manager of the activity that args[0] (a context) belongs to.
 */
object MethodRouter {
    @JvmStatic
    fun route(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
        check(first + second == 0) { "MethodRouter.route: no call ${first + second}" }
        val context = args[0] as android.content.Context
        val activity = ContextUtils.findActivity(context)
            ?: throw IllegalStateException("MethodRouter.route: $context belongs to no activity")
        val manager: FragmentManager = activity.supportFragmentManager
        return manager
    }
}
