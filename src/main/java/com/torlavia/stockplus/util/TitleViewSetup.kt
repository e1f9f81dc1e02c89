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

/** A screen's title view as its header: names the screen by it and puts the back arrow on it. */
fun setUpWithActivity(activity: androidx.activity.ComponentActivity, titleView: TextView) {
    setupTitleView(activity, titleView)
    setBackIcon(activity, titleView, null, null)
}

/**
 * Puts a back arrow ([icon], or the app's back icon) at the start of a screen's title view; a tap
 * on the title runs [onBack], or the activity's back handling.
 */
fun setBackIcon(
    activity: androidx.activity.ComponentActivity,
    titleView: TextView,
    icon: android.graphics.drawable.Drawable?,
    onBack: (() -> Unit)?,
) {
    val drawable = icon ?: androidx.core.content.ContextCompat.getDrawable(activity, com.torlavia.stockplus.R.drawable.icon_back)
    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
    titleView.setOnClickListener {
        if (onBack != null) onBack() else activity.onBackPressed()
    }
}

/**
 * A screen's toolbar title: names the screen by it (as [setupTitleView]) and puts the back arrow
 * on it; a tap runs [onBack], a long press [onLongBack].
 */
fun setupToolbar(
    activity: androidx.activity.ComponentActivity,
    titleView: TextView,
    onBack: () -> Unit,
    onLongBack: (Activity.() -> Boolean)?,
) {
    setupTitleView(activity, titleView)
    setBackIcon(activity, titleView, null, onBack)
    titleView.setOnLongClickListener { onLongBack?.invoke(activity) ?: false }
}

/** Makes a screen's toolbar its action bar, without a title of its own (its title view names the screen). */
fun androidx.appcompat.app.AppCompatActivity.setupToolbar(toolbar: android.view.View) {
    (toolbar as? androidx.appcompat.widget.Toolbar)?.let {
        setSupportActionBar(it)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
