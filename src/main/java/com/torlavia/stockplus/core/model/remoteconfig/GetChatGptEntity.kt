/*
 * Flattened chat settings for one screen, with a helper that builds the URL carrying shortcode and
 * referer query parameters.
 */
package com.torlavia.stockplus.core.model.remoteconfig

data class GetChatGptEntity(
    val url: String,
    val isShow: Boolean,
    val isTextShow: Boolean,
    val text: String,
    val screenServiceName: String,
    val needAnimation: Boolean
) {
    /**
     * Appends with '&' if url already has '?', else '?', and drops shortcode when null or empty;
     * e.g. "base?x=1", "S1", referer "home" gives "base?x=1&shortcode=S1&referer=home".
     */
    fun getUrlWithReferer(shortCode: String? = null): String {
        return if (!shortCode.isNullOrEmpty()) {
            if (url.contains("?")) {
                "$url&shortcode=$shortCode&referer=${screenServiceName}"
            } else {
                "$url?shortcode=$shortCode&referer=${screenServiceName}"
            }
        } else {
            if (url.contains("?")) {
                "$url&referer=${screenServiceName}"
            } else {
                "$url?referer=${screenServiceName}"
            }
        }
    }
}
