/*
 * Copies each intercepted RecyclerView touch event into target, then returns false so the
 * RecyclerView never takes over the gesture for this listener.
 */
package o

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TouchForwardingListener(
    private val target: ViewGroup
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        target.dispatchTouchEvent(e)
        return false
    }
}
