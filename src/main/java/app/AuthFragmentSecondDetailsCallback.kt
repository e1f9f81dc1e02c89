/*
 * Forwards changed page details to the fragment's details handler, if there is one, passing the
 * fragment as owner and only the content.
 */
package app

class AuthFragmentSecondDetailsCallback(
    private val client: AuthFragment
) : DetailsObserver {
    
    override fun onChanged(value: Any?) {
        val details = value as PageDetails
        client.detailsHandler()?.let { handler ->
            handler.onDetails(
                owner = client as DetailsOwner,
                details = details.content
            )
        }
    }
}
