/*
 * A single shared function that applies IconSizes.defaultSize through IconHelper and does not use
 * any fragment.
 */
package o

object ChipIconNoopAction : () -> Unit {

    override fun invoke() {
        ChipIconNoop().execute()
    }
}

class ChipIconNoop {

    fun execute() {
        val len = IconSizes.defaultSize
        IconHelper.applyIcon(len)
    }
}
