// Stand-in for the Kakao SDK's helpers (not served): builds a URL query string.
package com.kakao.sdk.common.util

import java.net.URLEncoder

object Utility {
    @JvmStatic
    fun buildQuery(params: Map<String, String?>): String =
        params.filterValues { it != null }.entries.joinToString("&") { (k, v) ->
            URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8")
        }
}
