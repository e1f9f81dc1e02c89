/*
 * Opens DestinationActivity from the dialog host's context; the host must be attached, because
 * requireContext throws otherwise.
 */
package o

import android.content.Intent

internal class OpenDestinationAction(
    private val host: DialogHost
) : Function0<Unit> {
    /**
     * Opens [DestinationActivity].
     */
    override fun invoke() {
        val context = host.requireContext()
        val intent = Intent(context, DestinationActivity::class.java)
        host.startActivity(intent)
    }
}
