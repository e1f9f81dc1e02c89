package app

import android.content.Context
import android.net.Uri

/**
 * Decides which links the in-app web screens refuse to open: links into the device's own files
 * or content (file:, content:), script links (javascript:) and web links without a host.
 */
object UrlBlocker {
    private val BLOCKED_SCHEMES = setOf("file", "content", "javascript")

    @JvmStatic
    fun isBlocked(context: Context, url: String?): Boolean {
        if (url.isNullOrBlank()) return true
        val uri = Uri.parse(url.trim())
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme in BLOCKED_SCHEMES) return true
        return (scheme == "http" || scheme == "https") && uri.host.isNullOrEmpty()
    }
}
