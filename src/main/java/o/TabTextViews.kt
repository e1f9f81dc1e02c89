package o

import android.widget.TextView
import app.TabLayoutUtils
import com.google.android.material.tabs.TabLayout

/** Text view of the tab at [position]; see [TabLayoutUtils.getTabTextView]. */
@JvmName("tabTextView")
fun TabLayout.getTabTextView(position: Int): TextView = TabLayoutUtils.getTabTextView(this, position)

fun getTabTextView(tabLayout: TabLayout, position: Int): TextView = TabLayoutUtils.getTabTextView(tabLayout, position)
