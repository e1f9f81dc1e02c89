@file:JvmName("TitleViewSetup")

package com.torlavia.stockplus.util

import android.app.Activity
import android.widget.TextView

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
