/*
 * Stores a new dynamic client state in the fragment's view model and refreshes the views. It then
 * requests a certificate while KSOid still has no serial number.
 */
package app

import com.selvetra.ks.KSOid

class AuthFragmentDynamicStateListener(
    private val client: AuthFragment
) : (ClientState) -> Unit {
    
    override fun invoke(state: ClientState) {
        onStateSelected(state)
    }

    private fun onStateSelected(state: ClientState) {
        client.viewModel.dynamicState.value = state
        client.updateViews()
        if (KSOid.serialNumber == null) {
            client.requestCertificate()
        }
    }
}
