package o

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Intercepts every touch so the list's children receive none.
class TouchBlocker private constructor() : RecyclerView.SimpleOnItemTouchListener() {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = true

    companion object {
        /**
         * One shared instance serves every list. It holds no state, so sharing it is harmless.
         */
        private val INSTANCE = TouchBlocker()

        @JvmStatic
        fun getInstance(): TouchBlocker = INSTANCE
    }
}
