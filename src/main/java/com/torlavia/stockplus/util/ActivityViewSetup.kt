@file:JvmName("ActivityViewSetup")

package com.torlavia.stockplus.util

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Lays the activity's content under the status bar with [headerView] (the screen's toolbar
 * block) padded down by the status bar's height, so the header's content stays below it.
 */
fun setupActivityView(activity: Activity, headerView: View) {
    androidx.core.view.WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    val baseTop = headerView.paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(headerView) { view, insets ->
        view.updatePadding(top = baseTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(headerView)
}

/** The same, for the activity it is called on. */
fun Activity.applyWindowInsets(headerView: View) = setupActivityView(this, headerView)
