/*
 * Shows a Compose-drawn tooltip in a PopupWindow, centered horizontally on an anchor view and
 * placed either above it (TOP) or at the dropdown position (BOTTOM). The init block wraps a
 * ComposeView in a FrameLayout that carries the lifecycle and saved-state owners, and installs it
 * as the popup content, hidden. The content's first global layout then computes offsets, resizes
 * the popup and reveals it. Both the TooltipContent callback and dismissAfterDelay call dismiss
 * and then onDismiss.
 */
package com.torlavia.stockplus.view.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.torlavia.stockplus.util.TooltipType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CenterPinnedTooltip(
    @get:JvmName("getAnchorView") val anchor: View,
    val savedStateOwner: SavedStateRegistryOwner,
    internal val type: TooltipType,
    internal val direction: PinDirection,
    @Suppress("UNUSED_PARAMETER") delayMillis: Long,
    val onDismiss: () -> Unit,
) : PopupWindow() {

    // The start delay is always 0, whatever is passed as delayMillis.
    internal val startDelayMillis: Long = 0
    val keepVisible = false
    val durationMillis: Long = 200L
    /**
     * Read by CenterPinnedTooltipObserver, which cancels it before dismissing on stop.
     */
    var hideJob: Job? = null

    init {
        val context = anchor.context
        val composeView = ComposeView(context).apply {
            // Disposes the composition when the lifecycle found on the view tree is destroyed;
            // here that is savedStateOwner, set on the parent FrameLayout.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TooltipSurface {
                    Box(
                        modifier = Modifier.onGloballyPositioned { coord ->
                            val contentWidth = coord.size.toSize().width.toInt()
                            val contentHeight = coord.size.toSize().height.toInt()

                            // Centers the content over the anchor: content 200 px wide and anchor
                            // 100 px wide give dx = -(100 - 50) = -50.
                            val dx = -(contentWidth / 2 - anchor.width / 2)
                            // TOP shifts the popup up by the anchor's and the content's height;
                            // BOTTOM leaves the offset at 0.
                            val dy = if (direction == PinDirection.TOP) {
                                -(anchor.height + contentHeight)
                            } else 0

                            // update places the popup relative to the anchor's bottom-left corner,
                            // as a dropdown does, so anchor height 40 and content height 60 give a
                            // TOP dy of -100, which puts the content's bottom at the anchor's top.
                            update(anchor, dx, dy, contentWidth, contentHeight)
                            // The popup is revealed only here, after the measured content has
                            // sized and placed it.
                            contentView.visibility = View.VISIBLE
                            contentView.alpha = 1f
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        val text = type.message
                        TooltipContent(text, keepVisible, direction) {
                            // keepVisible is false, so this tap always dismisses the popup before
                            // notifying the caller.
                            if (!keepVisible) {
                                dismiss()
                                onDismiss()
                            }
                        }
                    }
                }
            }
        }

        val fl = FrameLayout(anchor.context).apply {
            id = android.R.id.content
            // ✅ Compose에 넣는 게 아니라, 여기에 붙입니다.
            setViewTreeLifecycleOwner(savedStateOwner)
            setViewTreeSavedStateRegistryOwner(savedStateOwner)
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(composeView)
        }
        contentView = fl

        // Starts hidden and transparent so the popup is not seen at an unadjusted position before
        // the layout callback runs.
        contentView.visibility = View.INVISIBLE
        contentView.alpha = 0f
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Waits 0 + 200 = 200 ms, then on the main thread fades alpha to 0 over 200 ms and waits that
     * long again, so the popup closes about 400 ms after the call.
     */
    suspend fun dismissAfterDelay() {
        delay(startDelayMillis + durationMillis)
        withContext(Dispatchers.Main) {
            contentView.animate().alpha(0f).setDuration(durationMillis).start()
            delay(durationMillis)
            dismiss()
            onDismiss()
        }
    }

    enum class PinDirection { TOP, BOTTOM }
}
