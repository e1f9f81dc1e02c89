/*
 * Function object that shows or hides the holder's status icon.
 */
package o

internal class ProfitVisibilityAction(private val holder: ProfitViewHolder): (Boolean) -> Unit {
    override fun invoke(up: Boolean) {
        holder.binding.statusIcon.visible(up)
    }
}
