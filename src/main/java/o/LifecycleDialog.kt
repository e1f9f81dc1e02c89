package o

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torlavia.stockplus.R
import common.DimensionUtils as DisplayUtils

/**
 * Dialog that is its own LifecycleOwner: it forwards its create, start, stop and dismiss callbacks
 * into a LifecycleRegistry, and the style picks a centered or bottom-anchored placement and width.
 */
open class LifecycleDialog(context: Context, private val style: DialogStyle) : Dialog(context), LifecycleOwner {

    protected val indexedView: IndexedView by lazy { ServiceLocator.indexedView() }
    protected val result: ResultHandler by lazy { ServiceLocator.resultHandler() }
    protected val progress: Progress.Controller by lazy { ServiceLocator.progressController() }
    private val record: Recorder by lazy { ServiceLocator.recorder() }
    private val alloc: Allocation by lazy { ServiceLocator.allocation() }
    private val navButton: NavigationButton by lazy { NavigationButton() }

    /**
     * Starts at 300dp for CENTER and 520dp for any other style, converted to pixels; it is a var
     * because show() may replace it with MATCH_PARENT.
     */
    private var dialogWidth = DisplayUtils.dpToPx(
        context, if (style == DialogStyle.CENTER) 300 else 520
    )
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle = lifecycleRegistry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        // The no-title feature only takes effect if it is requested before content is added to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.apply dialogWindow@{
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Any style other than CENTER sits at the bottom edge, centered horizontally.
            setGravity(if (style == DialogStyle.CENTER) Gravity.CENTER else Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        }
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Keep the content out of screenshots and the recents preview while unfocused
        if (hasFocus) {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun dismiss() {
        // Clears the secure flag that losing focus may have set, so it is not left on when the
        // dialog closes.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.dismiss()
        navButton.release()
        // ON_DESTROY is sent on every dismiss, after the window is gone.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun show() {
        super.show()
        // For example, 520dp at density 2 is 1040px, so on a 720px-wide screen a BOTTOM dialog
        // fills the width. Once set, MATCH_PARENT (-1) stays, because no screen width is less than
        // -1.
        if (style == DialogStyle.BOTTOM && context.resources.displayMetrics.widthPixels < dialogWidth) dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
