package com.torlavia.stockplus.util

import android.content.Context
import android.view.View
import o.KeyboardHelper

/** Hides the soft keyboard from [view]'s window. */
fun hideKeyboard(context: Context, view: View) = KeyboardHelper.hideKeyboardFor(context, view)
