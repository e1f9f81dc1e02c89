/*
 * Turns an Activity into a no-argument action that runs the shared back long-click callback.
 */
package com.torlavia.stockplus.view.activity.detail

import android.app.Activity
import com.torlavia.stockplus.util.AndroidUtilsKt.defaultBackLongClickCallback

internal class DefaultBackLongClickAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        // Throws NullPointerException if this action was built with a null activity.
        defaultBackLongClickCallback(activity!!)
    }
}
