/*
 * Handles a navigation click: it logs the click, stores the current selection's code when there is
 * one, then navigates to the next trade destination.
 */
package app

import o.LogAction
import o.LogScreen

import androidx.navigation.fragment.findNavController
import kotlin.jvm.internal.Lambda

internal class SimpleTradeFragment311(private val publisher: SimpleTradeFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        launchNavigation()
    }

    fun launchNavigation() {
        EventLogging.getLogger()
            .logEvent(LogScreen.NAVIGATION, LogAction.NAVIGATION_CLICK, LogTarget.NAVIGATION_ITEM)
        val selection = SimpleTradeFragment.getViewModel(publisher).getSelection()
        // A null selection or a null code skips only the store step; navigation below still runs.
        if (selection != null) {
            val code = selection.getCode()
            if (code != null) {
                (SimpleTradeFragment.dispatch(
                    arrayOf<Any?>(publisher),
                    -1972574280,
                    1972574282,
                    System.currentTimeMillis().toInt()
                ) as CodeStore).put(code)
            }
        }
        val controller = publisher.findNavController()
        NavigationUtils.navigateSafely(
            controller,
            TradeDirections.nextAction()
        )
    }
}
