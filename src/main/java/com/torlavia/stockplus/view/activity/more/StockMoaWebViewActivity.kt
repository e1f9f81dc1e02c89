/*
 * Extends the simple web view screen with a colored web view background and its own toolbar title
 * handling. setToolbarTitle finds the title-only toolbar, installs it as the support action bar,
 * then styles and fills its title text view. It also hides the action bar's built-in title and up
 * button. createIntent packs the title and URL as extras.
 */
package com.torlavia.stockplus.view.activity.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import app.ActivitySimpleWebviewBinding
import app.SimpleWebviewActivity

class StockMoaWebViewActivity : SimpleWebviewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base onCreate runs first; the next line casts the binding to the simple web view
        // layout to color the web view.
        super.onCreate(savedInstanceState)
        (binding as ActivitySimpleWebviewBinding).webView.setBackgroundColor(ContextCompat.getColor(this, R.color.action_bar_background))
    }


    override fun setToolbarTitle(title: String?) {
        findViewById<View>(R.id.toolbar_title_only)
                .let {
                    // If the view is missing or is not a Toolbar, this yields null and both also
                    // blocks are skipped, so the title is silently left unset.
                    val toolbar: Toolbar? = if (it is Toolbar) it else null
                    toolbar
                }
                ?.also {
                    setSupportActionBar(it)
                    val titleTextView = it.let { toolbar ->
                        toolbar.findViewById<TextView>(R.id.toolbar_title_only_title_textview)
                    }
                    // Styling is applied before the text is assigned.
                    setupTitleView(titleTextView)
                    titleTextView.text = title
                }
                ?.also {
                    // This runs only when a toolbar was found, so only the custom title view shows
                    // the title and no up arrow appears.
                    supportActionBar?.apply {
                        setDisplayShowTitleEnabled(false)
                        setDisplayHomeAsUpEnabled(false)
                    }
                }
    }

    companion object {
        private const val KEY_WEBVIEW_URL = "SimpleWebviewActivity_url"
        private const val KEY_ACTIONBAR_TITLE = "SimpleWebviewActivity_actionbarTitle"

        /**
         * A null title or URL is still stored under its key.
         */
        fun createIntent(context: Context?, title: String?, url: String?): Intent {
            val intent = Intent(context, StockMoaWebViewActivity::class.java).apply {
                putExtra(KEY_ACTIONBAR_TITLE, title)
                putExtra(KEY_WEBVIEW_URL, url)
            }
            return intent
        }
    }
}
