/*
 * Turns gestures on the info view into scrolling and click callbacks. A vertical drag adds
 * distanceY to the view's currentScroll and redraws. A single tap is hit-tested in scrolled
 * coordinates. When the view is expanded, the tap is first checked against each legend row's icon
 * box, and the first hit is reported through onLegendClick. Otherwise onCrosshairToggle receives
 * whether the tap landed in the header icon box, or false when the icon drawable for the current
 * state is absent.
 */
package fcl.garnetec

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(private val infoView: ChartCandleInfoView) : GestureDetector.SimpleOnGestureListener() {
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // The listener does no clamping; currentScroll takes whatever the sum becomes.
        infoView.currentScroll = infoView.currentScroll + distanceY
        infoView.invalidate()
        return super.onScroll(e1, e2, distanceX, distanceY)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        val rectF = RectF()
        val additionalInfoList = infoView.additionalInfoList
        val chartView = infoView.parent
        val drawInfo = infoView.drawInfo
        if (additionalInfoList != null && chartView != null) {
            if (!infoView.collapsed) {
                for (i in 0 until additionalInfoList.size) {
                    // A row without an id cannot be reported, so it is skipped.
                    val id = additionalInfoList[i].id ?: continue
                    val visible = chartView.isVisible(id)
                    // Only rows that draw an icon for their current visibility state can be
                    // clicked.
                    if (visible && drawInfo.visibleDrawable != null ||
                        !visible && drawInfo.invisibleDrawable != null
                    ) {
                        val left = drawInfo.boxHeight / 2
                        val top1 = drawInfo.separatorLineMargin.toFloat()
                        val top2 = drawInfo.textInfoMargin.toFloat()
                        val top3 = drawInfo.valueFloats[i].toFloat()
                        val top4 = infoView.dp10
                        val right = drawInfo.boxHeight + infoView.dp10
                        val top5 = drawInfo.separatorLineMargin.toFloat()
                        val top6 = drawInfo.textInfoMargin.toFloat()
                        val bottom1 = drawInfo.valueFloats[i].toFloat()
                        val bottom2 = drawInfo.iconMargins[i].toFloat()
                        // The box spans x from boxHeight/2 to boxHeight+dp10. In y it runs from
                        // the row offset minus dp10 to the offset plus its icon margin plus dp10.
                        // For example, margins 10 and 5, value 40, icon margin 20 and dp10 10 give
                        // y from 45 to 85.
                        rectF[left.toFloat(), top1 + top2 + top3 - top4, right.toFloat()] =
                            top5 + top6 + bottom1 + bottom2 + infoView.dp10
                        // Adding currentScroll maps the touch from view coordinates into the
                        // scrolled content.
                        if (rectF.contains(e.x, e.y + infoView.currentScroll)) {
                            infoView.clickListener?.onLegendClick(id)
                            infoView.invalidate()
                            return super.onSingleTapUp(e)
                        }
                    }
                }
            }
        }
        // When the icon for the current collapsed state is absent there is no target, so the tap
        // reports false.
        if (infoView.collapsed && drawInfo.volumeIconDrawable == null ||
            !infoView.collapsed && drawInfo.iconDrawable == null
        ) {
            infoView.clickListener?.onCrosshairToggle(false)
        } else {
            // The header icon box runs from -dp10 down to headerHeight plus half the text margin.
            rectF[drawInfo.boxHeight / 2f, -infoView.dp10, (drawInfo.boxHeight + infoView.dp10).toFloat()] =
                drawInfo.headerHeight + drawInfo.textInfoMargin / 2f
            infoView.clickListener?.onCrosshairToggle(rectF.contains(e.x, e.y + infoView.currentScroll))
        }
        return super.onSingleTapUp(e)
    }
}
