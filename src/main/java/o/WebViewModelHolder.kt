package o

import androidx.lifecycle.ViewModel

/** A web page client that shares the app-wide [WebViewModel]. */
interface WebViewModelHolder {
    /** Holds the navigator the pages' app links go through. */
    class WebViewModel : ViewModel() {
        private val navigator = WebNavigator()

        fun navigator(): WebNavigator = navigator
    }
}
