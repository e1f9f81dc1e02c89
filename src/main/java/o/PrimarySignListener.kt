/*
 * Handles a finished signing by resetting SignSession, storing a SignedData built from the
 * callback values on the activity, showing the message in primaryText and refreshing the views.
 */
package o

class PrimarySignListener internal constructor(private val impl: AuthActivity) : SignListener {
    override fun onSigned(id: String, name: String?, bytes: ByteArray?, type: Int, message: String?) {
        val activity = impl
        SignSession.reset()
        AuthActivity.setSignedData(activity, SignedData.create(id, name, bytes, type))
        AuthActivity.getBinding(impl).primaryText.setText(message)
        AuthActivity.updateViews(impl)
    }
}
