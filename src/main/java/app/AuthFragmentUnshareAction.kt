/*
 * An action that, when invoked, asks the fragment to request a certificate.
 */
package app

class AuthFragmentUnshareAction(
    private val client: AuthFragment
) : () -> Unit {
    
    override fun invoke() {
        perform()
    }

    private fun perform() {
        client.requestCertificate()
    }
}
