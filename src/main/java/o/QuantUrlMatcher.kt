/*
 * Classifies OkHttp URLs by comparing the host with a looked-up string and checking whether an
 * encoded path segment is exactly "quant"; each check does its own lookup.
 */
package o

import okhttp3.HttpUrl

/**
 * QUANT API URL 판별 유틸
 */
object QuantUrlMatcher {
  @JvmStatic
  fun isQuantRequest(url: HttpUrl): Boolean =
    url.host == StringTable.lookup(arrayOf<Any>(), 14300386, -14300382, System.currentTimeMillis().toInt()) as String &&
        "quant" in url.encodedPathSegments

  @JvmStatic
  fun isNonQuantRequest(url: HttpUrl): Boolean =
    url.host == StringTable.lookup(arrayOf<Any>(), -349022267, 349022270, System.currentTimeMillis().toInt()) as String &&
        "quant" !in url.encodedPathSegments
}
