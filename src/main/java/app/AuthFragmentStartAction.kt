/*
 * An action that, when invoked, asks the fragment to request its feature state.
 */
package app

class AuthFragmentStartAction(
    private val client: AuthFragment
) : () -> Unit {
    
    override fun invoke() {
        perform()
    }

    private fun perform() {
        client.requestFeatureState()
    }
}
