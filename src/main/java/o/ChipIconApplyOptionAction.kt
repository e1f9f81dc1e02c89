/*
 * Invoking the action builds a ChipIconApplyOption that passes OptionSizes.iconSize and true to
 * the owner's controller through applyOption.
 */
package o

class ChipIconApplyOptionAction(private val owner: SimpleTradeFragment) : () -> Unit {

    override fun invoke() {
        ChipIconApplyOption(owner).execute()
    }
}

class ChipIconApplyOption(private val owner: SimpleTradeFragment) {

    fun execute() {
        val controller = owner.controller
        val len = OptionSizes.iconSize
        // the third parameter keeps its default value
        controller.applyOption(len, true)
    }
}
