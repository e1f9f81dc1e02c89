/*
 * Menu listener that writes the picked BigDecimal straight into the state's amount as its decimal
 * text, then rebinds the menu state.
 */
package o

import java.math.BigDecimal
import o.MenuState

class BigDecimalTextListener internal constructor(private val activity: MenuActivity) : ValueListener {
    override fun onValue(message: Any?) {
        // A null or non-BigDecimal value fails this cast and throws before the state is touched.
        message as BigDecimal

        val state: MenuState = MenuActivity.viewModelOf(activity).getState()

        state.amount = message.toString()

        val binding: ActivityMenuBinding = MenuActivity.bindingOf(activity)
        binding.setState(
            MenuActivity.viewModelOf(activity).getState()
        )
    }
}
