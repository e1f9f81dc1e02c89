/*
 * Exposes agree and cancel to JavaScript in a WebView and forwards them to the given callbacks,
 * passing along the agreed terms-of-use and privacy-policy versions.
 */
package realtime

import android.webkit.JavascriptInterface

class TermsAgreementBridge(
    private val onAgree: (termsOfUseVer: String, privacyPolicyVer: String) -> Unit,
    private val onCancel: () -> Unit,
){
    @JavascriptInterface
    fun agree(termsOfUseVer: String, privacyPolicyVer: String) {
        onAgree(termsOfUseVer, privacyPolicyVer)
    }

    @JavascriptInterface
    fun cancel() {
        onCancel()
    }
}
