package o

internal class DismissAfterCallback(host: CallbackDialog) : Function0<Unit> {
    private val host: CallbackDialog = host

    public override operator fun invoke() {
        invokeAndDismiss()
    }

    fun invokeAndDismiss() {
        // Run the dialog's callback, if any, and close the dialog afterwards
        val callback = CallbackDialog.getDismissCallback(this.host)
        callback?.invoke()
        this.host.dismiss()
    }
}
