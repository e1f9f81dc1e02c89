package common

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torlavia.stockplus.R

/**
 * A dialog showing one web page (the service maintenance notice): an optional title, the page,
 * and a close button that dismisses it and runs the close callback.
 */
class WebDialogFragment : DialogFragment() {

    private var closeCallback: () -> Unit = {}

    fun setCloseCallback(callback: () -> Unit) {
        closeCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val title = arguments?.getString(KEY_TITLE).orEmpty()
        val url = arguments?.getString(KEY_URL).orEmpty()

        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        if (title.isNotEmpty()) {
            content.addView(TextView(context).apply { text = title })
        }
        val webView = WebView(context).apply {
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        content.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        content.addView(Button(context).apply {
            setText(R.string.close)
            setOnClickListener {
                dismissAllowingStateLoss()
                closeCallback()
            }
        })

        return Dialog(context).apply {
            setContentView(content)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_URL = "url"

        @JvmStatic
        fun newInstance(title: String, url: String): WebDialogFragment =
            WebDialogFragment().apply { arguments = bundleOf(KEY_TITLE to title, KEY_URL to url) }
    }
}
