/*
 * Shows the terms, privacy and service pages in three web views with one checkbox each, and
 * enables the agree button only while all three boxes are checked. Page URLs come from
 * loadTermsContent. When the current language code equals the default, each URL goes through
 * UrlResolver.resolve with the context, otherwise it loads as given. The web views are cleared and
 * released in onDestroy, and notifyCallback reports a null result to the fragment's result
 * callback.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton

class TermsAgreementFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    private var checkboxTerms1: CheckBox? = null
    private var checkboxTerms2: CheckBox? = null
    private var checkboxTerms3: CheckBox? = null
    private var privacyWebView: WebView? = null
    private var serviceWebView: WebView? = null
    private var termsWebView: WebView? = null
    private lateinit var binding: FragmentTermsAgreementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTermsAgreementBinding.inflate(inflater)
        termsWebView = binding.termsWebView
        privacyWebView = binding.privacyWebView
        serviceWebView = binding.serviceWebView
        // JavaScript is switched on before any loadUrl below, so each page loads with scripts
        // allowed.
        termsWebView?.settings?.javaScriptEnabled = true
        privacyWebView?.settings?.javaScriptEnabled = true
        serviceWebView?.settings?.javaScriptEnabled = true
        // If the content or its urls are null, no page loads, but the checkboxes and button are
        // still wired below.
        val termsContent = loadTermsContent()?.urls
        if (termsContent != null && termsContent.termsUrl != null) {
            val currentLanguage = LanguageManager.session().currentLocale()
            // A null locale makes this comparison false, so the raw URL is loaded unresolved.
            if (currentLanguage?.languageCode == LanguageSettings.Language.DEFAULT) {
                termsWebView?.loadUrl(
                    UrlResolver.resolve(
                        termsContent.termsUrl,
                        requireContext()
                    )
                )
            } else {
                termsWebView?.loadUrl(termsContent.termsUrl)
            }
        }
        if (termsContent != null && termsContent.privacyUrl != null) {
            val currentLanguage = LanguageManager.session().currentLocale()
            if (currentLanguage?.languageCode == LanguageSettings.Language.DEFAULT) {
                privacyWebView?.loadUrl(
                    UrlResolver.resolve(
                        termsContent.privacyUrl,
                        requireContext()
                    )
                )
            } else {
                privacyWebView?.loadUrl(termsContent.privacyUrl)
            }
        }
        if (termsContent != null && termsContent.serviceUrl != null) {
            val currentLanguage2 = LanguageManager.session().currentLocale()
            if (currentLanguage2?.languageCode == LanguageSettings.Language.DEFAULT) {
                serviceWebView?.loadUrl(
                    UrlResolver.resolve(
                        termsContent.serviceUrl,
                        requireContext()
                    )
                )
            } else {
                serviceWebView?.loadUrl(termsContent.serviceUrl)
            }
        }
        checkboxTerms1 = binding.checkboxTerms1
        checkboxTerms2 = binding.checkboxTerms2
        checkboxTerms3 = binding.checkboxTerms3
        checkboxTerms1?.setOnCheckedChangeListener(this)
        checkboxTerms2?.setOnCheckedChangeListener(this)
        checkboxTerms3?.setOnCheckedChangeListener(this)
        binding.agreeButton.setOnClickListener(AgreeClickListener(this))
        // Sets the button from the boxes' current state right away, before any checkbox change has
        // fired.
        updateButtonState()
        return binding.root
    }

    /**
     * The web views are cleared here rather than when the view is destroyed, and their fields are
     * nulled so the fragment stops referring to them.
     */
    override fun onDestroy() {
        clearWebView(termsWebView)
        clearWebView(privacyWebView)
        clearWebView(serviceWebView)
        termsWebView = null
        privacyWebView = null
        serviceWebView = null
        super.onDestroy()
    }

    override fun observeData() {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking any box can only make the set incomplete, so the button is disabled directly.
        // Checking a box triggers a full recount of all three.
        if (isChecked) {
            updateButtonState()
        } else {
            binding.setAgreeEnabled(false)
        }
    }

    private fun updateButtonState() {
        // A missing checkbox counts as unchecked. For example, boxes 1 and 2 checked with box 3
        // unchecked gives false.
        val enabled: Boolean = if (checkboxTerms1 != null && checkboxTerms1!!.isChecked) {
            checkboxTerms2 != null && checkboxTerms2!!.isChecked && checkboxTerms3 != null && checkboxTerms3!!.isChecked
        } else {
            false
        }
        binding.setAgreeEnabled(enabled)
    }

    companion object {

        @JvmStatic
        fun notifyCallback(fragment: TermsAgreementFragment) {
            // When no callback is set, the safe call does nothing.
            fragment.resultCallback()?.onResult(fragment, null)
        }
    }
}
