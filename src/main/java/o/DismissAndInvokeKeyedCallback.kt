/*
 * Closes the owning dialog, then runs the callback returned by ActionDialog's keyed accessor, if
 * any; the accessor receives the dialog, two fixed numbers and the current time truncated to Int.
 */
package o

internal class DismissAndInvokeKeyedCallback(
    private val owner: ActionDialog
) : () -> Unit {
    override fun invoke() {
        dismissAndInvokeKeyed()
    }

    fun dismissAndInvokeKeyed() {
        owner.dismiss()
        val callback = ActionDialog.getKeyedDismissCallback(
            arrayOf<Any?>(owner),
            845982636,
            -845982632,
            System.currentTimeMillis()
                .toInt()
        ) as (() -> Unit)?
        callback?.invoke()
    }
}
