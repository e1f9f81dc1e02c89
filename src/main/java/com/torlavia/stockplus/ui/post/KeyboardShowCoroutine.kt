/*
 * Waits 100 ms, then asks the input method manager to show the soft keyboard for the comment input
 * field.
 */
package com.torlavia.stockplus.ui.post

import android.view.inputmethod.InputMethodManager

import kotlinx.coroutines.delay

class KeyboardShowCoroutine(private val activity: PostDetailActivity) {
    suspend fun run() {
        delay(100)
        val inputMethodManager =
            activity.getSystemService("input_method") as InputMethodManager
        // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
        inputMethodManager.showSoftInput(PostDetailActivity.binding(activity).commentInput, 1)
    }
}
