/*
 * Handles a finished signing by resetting SignSession and passing the activity and a new
 * SignedData to AuthActivity.dispatch as a two-element array, then shows the message in
 * secondaryText and refreshes the views.
 */
package o

class SecondarySignListener internal constructor(private val impl: AuthActivity) : SignListener {
    override fun onSigned(id: String, name: String?, bytes: ByteArray?, type: Int, message: String?) {
        val args = arrayOfNulls<Any>(2)
        args[0] = impl
        SignSession.reset()
        args[1] = SignedData.create(id, name, bytes, type)
        AuthActivity.dispatch(args, 1897009421, -1897009421, System.currentTimeMillis().toInt())
        AuthActivity.getBinding(impl).secondaryText.setText(message)
        AuthActivity.updateViews(impl)
    }
}
