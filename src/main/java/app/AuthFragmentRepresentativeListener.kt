/*
 * Stores the selected representative state and refreshes the views. It starts the dynamic-state
 * request only when the view model holds no dynamic state yet.
 */
package app

class AuthFragmentRepresentativeListener(
    private val client: AuthFragment
) : (ClientState) -> Unit {
    
    override fun invoke(state: ClientState) {
        onStateSelected(state)
    }

    private fun onStateSelected(state: ClientState) {
        client.viewModel.representativeState.value = state
        client.updateViews()
        // An existing dynamic state is never requested again from here.
        if (client.viewModel.dynamicState.value == null) {
            client.requestDynamicState()
        }
    }
}
