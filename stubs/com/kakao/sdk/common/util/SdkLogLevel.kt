// Stand-in for the Kakao SDK's log levels (not served).
package com.kakao.sdk.common.util

enum class SdkLogLevel(val priority: Int) {
    V(android.util.Log.VERBOSE),
    D(android.util.Log.DEBUG),
    I(android.util.Log.INFO),
    W(android.util.Log.WARN),
    E(android.util.Log.ERROR),
}
