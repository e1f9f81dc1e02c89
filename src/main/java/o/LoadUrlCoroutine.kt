package o

import kotlinx.coroutines.CoroutineScope

internal class LoadUrlCoroutine(
    private val fragment: BillingWebViewFragment,
) : suspend (CoroutineScope) -> Unit {
    // Loads the page's redirect URL, if there is one, into the web view.
    override suspend fun invoke(scope: CoroutineScope) {
        val page = fragment.getBillingPage() ?: return
        val redirect = page.redirect
        if (redirect != null) {
            val url = redirect.url
            if (url != null) {
                // the binding is a lateinit property of the fragment
                val binding = BillingWebViewFragment.getBinding(this.fragment)
                    ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
                binding.webView.loadUrl(url)
            }
        }
    }
}
