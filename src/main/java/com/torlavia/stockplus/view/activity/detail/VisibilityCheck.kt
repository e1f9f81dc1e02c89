/*
 * True only for views marked VISIBLE; INVISIBLE and GONE both give false.
 */
package com.torlavia.stockplus.view.activity.detail

import android.view.View

internal object VisibilityCheck : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view.visibility == View.VISIBLE
    }
}
