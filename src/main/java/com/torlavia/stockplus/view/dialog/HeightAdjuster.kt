/*
 * Sets a view's layout height to the screen height minus a 50 dp margin, capped at 600 dp. It
 * serves as the callback that receives the sheet's view when it is shown.
 */
package com.torlavia.stockplus.view.dialog

import android.view.View
import android.view.ViewGroup
import o.ContextProvider
import common.dpToPx

internal object HeightAdjuster : (View) -> Unit {

    override fun invoke(view: View) {

        val maxHeight = 600f.dpToPx()
        val defaultHeight = 50f.dpToPx()

        with(ContextProvider.getContext().resources.displayMetrics) {

            // Example: a 2400 px screen, a 150 px margin and an 1800 px cap give 2250, which is
            // lowered to 1800. On a short screen the subtraction decides the height.
            val adjustedHeight = heightPixels.minus(defaultHeight)
                .coerceAtMost(maxHeight)

            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = adjustedHeight
            view.layoutParams = layoutParams
        }
    }
}
