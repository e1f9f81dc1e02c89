package com.torlavia.trading.widget.viewpager

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2

/**
 * A row of tabs over a ViewPager2, one per page: tapping a tab shows its page, and the tab of the
 * shown page is selected. Tabs share the width when [setShouldExpand] is on, else they scroll.
 */
class NewPagerSlidingTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Whether the tab at a position can be picked. */
    interface TabEnabledChecker {
        fun isTabEnabled(position: Int): Boolean
    }

    /** Whether the tab at a position is shown. */
    interface TabFilter {
        fun isTabVisible(position: Int): Boolean
    }

    /** What a pager adapter gives to name its pages' tabs. */
    interface PageTitleProvider {
        fun getPageTitle(position: Int): CharSequence?
    }

    private val tabsContainer = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
    private var pager: ViewPager2? = null
    private var textSizePx = 0
    private var textColor: ColorStateList? = null
    private var shouldExpand = false
    var tabEnabledChecker: TabEnabledChecker? = null
    var tabFilter: TabFilter? = null

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = selectTab(position)
    }

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setTextSize(sizePx: Int) {
        textSizePx = sizePx
        updateTabStyles()
    }

    fun setTextColor(color: ColorStateList?) {
        textColor = color
        updateTabStyles()
    }

    fun setShouldExpand(expand: Boolean) {
        shouldExpand = expand
        notifyDataSetChanged()
    }

    fun setViewPager(viewPager: ViewPager2?) {
        pager?.unregisterOnPageChangeCallback(pageCallback)
        pager = viewPager
        viewPager?.registerOnPageChangeCallback(pageCallback)
        notifyDataSetChanged()
    }

    /** Rebuilds the tabs from the pager's pages. */
    fun notifyDataSetChanged() {
        tabsContainer.removeAllViews()
        val viewPager = pager ?: return
        val adapter = viewPager.adapter ?: return
        for (position in 0 until adapter.itemCount) {
            val tab = TextView(context)
            tab.text = (adapter as? PageTitleProvider)?.getPageTitle(position) ?: ""
            tab.gravity = Gravity.CENTER
            tab.isSingleLine = true
            tab.isEnabled = tabEnabledChecker?.isTabEnabled(position) ?: true
            tab.visibility = if (tabFilter?.isTabVisible(position) != false) VISIBLE else GONE
            tab.setOnClickListener {
                if (tabEnabledChecker?.isTabEnabled(position) != false) viewPager.currentItem = position
            }
            val params = if (shouldExpand) {
                LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            }
            tabsContainer.addView(tab, params)
        }
        updateTabStyles()
        selectTab(viewPager.currentItem)
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val tab = tabsContainer.getChildAt(i) as TextView
            if (textSizePx > 0) tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
            textColor?.let { tab.setTextColor(it) }
        }
    }

    private fun selectTab(position: Int) {
        for (i in 0 until tabsContainer.childCount) {
            tabsContainer.getChildAt(i).isSelected = i == position
        }
        val selected = tabsContainer.getChildAt(position) ?: return
        smoothScrollTo(selected.left - (width - selected.width) / 2, 0)
    }
}
