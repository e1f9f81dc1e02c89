/*
 * Closes the owning dialog first, then runs its dismiss callback if ActionDialog returns one.
 */
package o

internal class DismissAndInvokeCallback(
    private val owner: ActionDialog
) : () -> Unit {
    override fun invoke() {
        dismissAndInvoke()
    }

    fun dismissAndInvoke() {
        owner.dismiss()
        ActionDialog.getDismissCallback(owner)?.invoke()
    }
}
