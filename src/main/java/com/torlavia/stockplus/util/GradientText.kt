@file:JvmName("GradientText")

package com.torlavia.stockplus.util

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R

/**
 * Paints the text of the activity's view [textViewId] with a left-to-right gradient from the brand
 * colour to blue, across the width of the text; a missing view is left alone.
 */
fun Activity.setGradientForGradientText(@IdRes textViewId: Int) {
    val view = findViewById<TextView>(textViewId) ?: return
    val start = ContextCompat.getColor(this, R.color.brand)
    val end = ContextCompat.getColor(this, R.color.blue50)
    // The text width is known only once the view has its text and paint, so it is measured after layout.
    view.post {
        val width = view.paint.measureText(view.text.toString())
        view.paint.shader = LinearGradient(0f, 0f, width, 0f, start, end, Shader.TileMode.CLAMP)
        view.invalidate()
    }
}
