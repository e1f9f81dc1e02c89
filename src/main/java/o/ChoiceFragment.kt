/*
 * Builds a choice screen whose continue button hands its radio-group selection to
 * ExperimentStateHelper and which loads a web page when the screen config supplies a URL.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioGroup
import com.torlavia.stockplus.R

class ChoiceFragment : BaseFragment() {
    private var webView: WebView? = null
    internal var radioGroup: RadioGroup? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_choice, container, false)
        ViewClickUtils.setDebouncedClickListener(inflate.findViewById<View>(R.id.continue_button),
            ExperimentStateHelper(this))
        // Kept in a field because ExperimentStateHelper reads the checked id from it on every
        // click, so the click path depends on this view having been set here.
        radioGroup = inflate.findViewById(R.id.radio_group)
        obtainScreenConfig()?.webContent?.url?.let {
            inflate.findViewById<WebView>(R.id.web_view).loadUrl(it)
        }
        return inflate
    }

    override fun onDestroy() {
        clearWebView(webView)
        webView = null
        super.onDestroy()
    }

    override fun resetState() {
        radioGroup?.clearCheck()
    }
}
