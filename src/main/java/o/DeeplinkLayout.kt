/*
 * A vertical layout that stacks a DeeplinkPathView above a FrameLayout holding a RelativeLayout.
 * The FrameLayout's top padding is topPadding converted from dp. The init block fills all three
 * lateinit fields, so they are usable as soon as the constructor returns.
 */
package o

import common.DimensionUtils

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

class DeeplinkLayout(
    context: Context,
    pathSize: Int = 60,
    topPadding: Int = 28,
    pathEnabled: Boolean = true
) : LinearLayout(context) {
    lateinit var frameLayout: FrameLayout
    lateinit var pathView: DeeplinkPathView
    lateinit var relativeLayout: RelativeLayout

    init {
        // 1 is LinearLayout.VERTICAL; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        orientation = 1
        layoutParams = LayoutParams(-1, -2)
        addView(DeeplinkPathView(context, pathSize, pathEnabled).also {
            pathView = it
        })
        addView(
            FrameLayout(context).also {
                it.setPadding(it.paddingLeft, DimensionUtils.dpToPx(context, topPadding),
                    it.paddingRight, it.paddingBottom
                )
            }.also {
                frameLayout = it
            })
        // frameLayout was assigned in the also block just above, so this lateinit access cannot
        // throw.
        frameLayout.addView(
            RelativeLayout(context).also {
                relativeLayout = it
            }
        )
    }
}
