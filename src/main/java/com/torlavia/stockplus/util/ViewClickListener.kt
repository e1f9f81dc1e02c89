package com.torlavia.stockplus.util

import android.app.Activity
import android.view.View

/**
 * Makes [view] the screen's back button (see [AndroidUtilsKt.setupBackButton]): a click runs
 * [onClick], or goes back when it is null; a long click runs [onLongClick].
 */
fun setOnViewClickListener(
    activity: Activity,
    view: View,
    onClick: (Activity.() -> Unit)?,
    onLongClick: (Activity.() -> Boolean)?,
) = AndroidUtilsKt.setupBackButton(activity, view, onClick, onLongClick)
