/*
 * Stores the selected feature state in the fragment's view model, then refreshes the fragment's
 * views so they show it.
 */
package app

class AuthFragmentHasFeatureListener(
    private val client: AuthFragment
) : (ClientState) -> Unit {
    
    override fun invoke(state: ClientState) {
        onStateSelected(state)
    }

    private fun onStateSelected(state: ClientState) {
        client.viewModel.featureState.value = state
        client.updateViews()
    }
}
