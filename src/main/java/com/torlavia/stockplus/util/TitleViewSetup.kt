@file:JvmName("TitleViewSetup")

package com.torlavia.stockplus.util

import android.app.Activity
import android.widget.TextView
import androidx.annotation.IdRes

/**
 * Hands the text of a screen's title view on to the activity's title, so that the screen is
 * named by its visible title.
 */
fun setupTitleView(activity: Activity, titleView: TextView) {
    activity.title = titleView.text
    titleView.isSelected = true
}

@JvmName("setupTitleViewOf")
fun Activity.setupTitleView(titleView: TextView) {
    setupTitleView(this, titleView)
}

/** The same, for the title view found by its id in the activity's layout. */
@JvmName("setupTitleViewById")
fun setupTitleView(activity: Activity, @IdRes titleViewId: Int) {
    setupTitleView(activity, activity.findViewById<TextView>(titleViewId))
}

@JvmName("setupTitleViewOfId")
fun Activity.setupTitleView(@IdRes titleViewId: Int) {
    setupTitleView(this, titleViewId)
}
