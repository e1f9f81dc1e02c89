package app

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class TabLayoutUtils {

    companion object {

        // Text view inside the tab view at the given position
        @JvmStatic
        fun getTabTextView(tabLayout: TabLayout, position: Int): TextView {
            // Relies on the tab strip being the first child and each tab's text being its second
            // child; another layout throws ClassCastException or NullPointerException.
            return (((tabLayout.getChildAt(0) as ViewGroup).getChildAt(position) as LinearLayout).getChildAt(1)) as TextView
        }
    }
}
