package realtime

import android.webkit.WebView
import androidx.fragment.app.Fragment
import o.WebViewHelper

/** Ties this web view to the fragment's view lifecycle (o's WebViewHelper.bindToFragment). */
fun WebView.bindToFragment(lifecycleFragment: Fragment) = WebViewHelper.bindToFragment(this, lifecycleFragment)
