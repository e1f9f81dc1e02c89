/*
 * Writes a URL to the debug log, and does nothing when the URL is null.
 */
package com.torlavia.stockplus.ui.stockanalyze

import common.DebugLog as DebugLogger

internal object LogUrlHandler : Function1<String?, Unit> {

    override fun invoke(url: String?) {
        if (url != null) {
            DebugLogger.log(url)
        }
    }
}
