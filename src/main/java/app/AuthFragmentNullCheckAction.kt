/*
 * An action that, when invoked, asks the fragment to request its dynamic state.
 */
package app

class AuthFragmentNullCheckAction(
    private val client: AuthFragment
) : () -> Unit {
    
    override fun invoke() {
        perform()
    }

    private fun perform() {
        client.requestDynamicState()
    }
}
