// Stand-in for the Kakao SDK's preferences wrapper (not served): string values in the given
// shared preferences; changes are written on commit.
package com.kakao.sdk.common.util

import android.content.SharedPreferences

class SharedPrefsWrapper(private val prefs: SharedPreferences) {
    private var editor: SharedPreferences.Editor? = null

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    @Synchronized
    fun putString(key: String, value: String?): SharedPrefsWrapper = apply { edit().putString(key, value) }

    @Synchronized
    fun remove(key: String): SharedPrefsWrapper = apply { edit().remove(key) }

    @Synchronized
    fun commit() {
        editor?.commit()
        editor = null
    }

    private fun edit(): SharedPreferences.Editor = editor ?: prefs.edit().also { editor = it }
}
