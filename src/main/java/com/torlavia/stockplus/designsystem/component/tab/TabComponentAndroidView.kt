/*
 * Inflates a TabLayout-based layout chosen by tabType and keepPadding, and gives every tab a
 * custom item view showing a title, an optional dot and a count badge. Titles come either from a
 * fixed list (setTabList) or from a ViewPager2 title provider (attachViewPager or bind), while dot
 * and count lists are stored separately and merged by index in bindTab each time refreshTabs runs.
 * selectedTab is shared state. The TabLayout listener updates it and restyles tabs through
 * setTabSelected, and each tab's click handler reads it first to tell a reselection from a new
 * selection. Only the selected position is saved and restored, through TabSavedState.
 */
package com.torlavia.stockplus.designsystem.component.tab

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavia.stockplus.R

/**
 * An Android XML-based custom tab component view.
 *
 * This component wraps [TabLayout], providing customizable tab items with support for text, badge dots, and count labels.
 *
 * ---
 * ### Supported Kotlin API:
 * - [setOnSelectTab]
 * - [setOnReselectTab]
 * - [setTabList]
 * - [setDotList]
 * - [setCountList]
 * - [setSelectedTab]
 * - [setSelectedTabColor]
 * ---
 * @param context is the current context, which provides access to application-specific resources and classes.
 * @param attrs is a set of attributes for initializing the view from XML layout.
 * @param tabType selects the tab layout variant (0, 1 or 2); any other value is rejected.
 */
open class TabComponentAndroidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val tabType: Int = -1
) : FrameLayout(context, attrs) {

    /**
     * Every layout picked in init must contain a TabLayout with the id tabLayout, because this
     * non-null property is assigned from findViewById.
     */
    val tabLayout: TabLayout
    private val tabTexts = mutableListOf<String>()
    /**
     * When non-null, this takes precedence over tabTexts in refreshTabs. attachViewPager sets it
     * and setTabList clears it.
     */
    private var tabTitleProvider: ((Int) -> String)? = null
    /**
     * Indexed by tab position. A missing entry means no dot, and a missing entry in countList
     * means a count of 0, which hides the badge.
     */
    private val dotStates = mutableListOf<Boolean>()
    private val countList = mutableListOf<Int>()

    /**
     * -1 means nothing is selected yet. TabLayout.getTabAt returns null for -1, so refreshTabs and
     * setTabSelected do nothing until a tab is picked.
     */
    var selectedTab: Int = -1
        private set
    private var onSelectTab: (Int) -> Unit = {}
    private var onReselectTab: (Int) -> Unit = {}
    /**
     * 4dp converted to pixels, so a display density of 2.0 gives 8px. The tabButtonPadding
     * attribute can override it, and it is applied only to tabs created in attachViewPager.
     */
    private var tabPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
    private var selectedColor = 0
    private var unselectedColor = 0
    private var keepPadding = false

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TabComponentAndroidView
        )

        keepPadding = typedArray.getBoolean(R.styleable.TabComponentAndroidView_keepPadding, false)
        // tabType 0 has no padded variant, so keepPadding only changes the layout for types 1 and
        // 2.
        val layoutResId = when (tabType) {
            0 -> R.layout.view_tab_component_basic
            1 -> {
                if (keepPadding)
                    R.layout.view_tab_component_line_padded
                else
                    R.layout.view_tab_component_line
            }
            2 -> {
                if (keepPadding)
                    R.layout.view_tab_component_chip_padded
                else
                    R.layout.view_tab_component_chip
            }
            else -> throw IllegalArgumentException("Invalid tab type")
        }
        val rootView = inflate(context, layoutResId, this)
        // These locals shadow the fields and act only as theme defaults. The XML attributes read
        // below replace them when they are present.
        val selectedColor = ContextCompat.getColor(
            context, when (tabType) {
                0 -> R.color.text_primary
                1 -> R.color.text_primary
                2 -> R.color.text_secondary
                else -> throw IllegalArgumentException("Invalid tab type")
            }
        )
        val unselectedColor = ContextCompat.getColor(
            context, when (tabType) {
                0 -> R.color.text_tertiary
                1 -> R.color.text_secondary
                2 -> R.color.text_disabled
                else -> throw IllegalArgumentException("Invalid tab type")
            }
        )
        this.selectedColor = typedArray.getColor(R.styleable.TabComponentAndroidView_selectedTabColor, selectedColor)
        this.unselectedColor = typedArray.getColor(R.styleable.TabComponentAndroidView_unselectedTabColor, unselectedColor)
        this.tabPadding = typedArray.getDimensionPixelSize(R.styleable.TabComponentAndroidView_tabButtonPadding, tabPadding)

        tabLayout = rootView.findViewById(R.id.tabLayout)
        // Keeps selectedTab in sync and restyles the outgoing and incoming tab. It never calls
        // onSelectTab or onReselectTab, because those fire only from the click handler set in
        // bindTab.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position
                setTabSelected(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabSelected(tab.position, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })

        // Applied before any tab exists. Custom tab text is colored later, tab by tab, in
        // setTabSelected.
        setSelectedTabColor(this.selectedColor, this.unselectedColor)
        // Recycled only after the last attribute read, since a recycled TypedArray must not be
        // read again.
        typedArray.recycle()

        // Sample content shown only in the layout editor preview.
        if (isInEditMode) {
            setTabList(listOf("Tab 1", "Tab 2"))
            setDotList(listOf(false, true))
            setSelectedTab(0)
        }
    }

    fun setOnSelectTab(listener: (Int) -> Unit) {
        onSelectTab = listener
    }

    fun setOnReselectTab(listener: (Int) -> Unit) {
        onReselectTab = listener
    }

    private fun tabItemLayout(): Int {
        return when (tabType) {
            0 -> R.layout.item_tab_basic
            1 -> R.layout.item_tab_line
            2 -> R.layout.item_tab_chip
            else -> throw IllegalArgumentException("Invalid tab type")
        }
    }

    /**
     * Only the selected position is persisted, so tab titles, dots and counts must be set again by
     * the owner after recreation.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        return TabSavedState(superState).also {
            it.selectedTab = selectedTab
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is TabSavedState) {
            super.onRestoreInstanceState(state.superState)
            // If no tabs exist yet, getTabAt returns null and only selectedTab is stored. It is
            // then applied by the next refreshTabs, which setTabList, setDotList and setCountList
            // all call.
            setSelectedTab(state.selectedTab)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    fun setTabList(tabList: List<String>) {
        // Tabs are rebuilt only when the count changes. Going from ["A","B"] to ["C","D"] keeps
        // both tab views and only rebinds their text, while going to three entries removes and
        // re-adds every tab.
        if (tabTexts.size != tabList.size) {
            tabLayout.removeAllTabs()
            repeat(tabList.size) {
                tabLayout.addTab(
                    tabLayout.newTab().apply {
                        setCustomView(tabItemLayout())
                    }
                )
            }
        }

        tabTexts.clear()
        tabTexts += tabList
        tabTitleProvider = null

        refreshTabs()
    }

    /**
     * The returned TabLayoutMediator does nothing until the caller invokes attach(). Its callback
     * then builds each tab from the pager's pages.
     */
    fun attachViewPager(viewPager: ViewPager2, titleProvider: (Int) -> String): TabLayoutMediator {
        tabTitleProvider = titleProvider
        tabTexts.clear()

        return TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(tabItemLayout())

            // Horizontal padding is set here only for the basic type or when keepPadding is true.
            // Tabs built by setTabList get no such padding.
            if (tabType == 0 || keepPadding) {
                tab.customView?.apply {
                    setPadding(tabPadding, paddingTop, tabPadding, paddingBottom)
                }
            }
            val name = titleProvider(position)
            // Dots and counts are read as they stand when the mediator builds the tab. Later
            // setDotList or setCountList calls rebind them through refreshTabs, with titles taken
            // from the same provider.
            bindTab(tab, name, dotStates.getOrNull(position) ?: false, countList.getOrNull(position) ?: 0, position)
        }
    }

    /** Ties the tabs to the pager's pages, under the name the news pager uses. */
    fun bind(viewPager: ViewPager2, titleProvider: (Int) -> String): TabLayoutMediator = attachViewPager(viewPager, titleProvider)

    /**
     * Replaces the whole list. A list shorter than the tab count hides the dots on the remaining
     * tabs.
     */
    fun setDotList(dotList: List<Boolean>) {
        dotStates.clear()
        dotStates += dotList
        refreshTabs()
    }

    fun setCountList(countList: List<Int>) {
        this.countList.clear()
        this.countList += countList
        refreshTabs()
    }

    /**
     * select() fires the listener, which updates selectedTab and styles the tab. The explicit
     * setTabSelected covers a tab that is already selected, where no selection event fires.
     * Neither path calls onSelectTab.
     */
    fun setSelectedTab(position: Int) {
        selectedTab = position
        tabLayout.getTabAt(position)?.select()
        setTabSelected(position, true)
    }

    fun setSelectedTabColor(selectedColor: Int, unselectedColor: Int) {
        this.selectedColor = selectedColor
        this.unselectedColor = unselectedColor

        // setTabTextColors takes the normal color first and the selected color second. Custom tab
        // views already showing keep their old colors until setTabSelected runs for them.
        tabLayout.setTabTextColors(this.unselectedColor, this.selectedColor)
        tabLayout.setSelectedTabIndicatorColor(selectedColor)
    }

    private fun refreshTabs() {
        repeat(tabLayout.tabCount) { index ->
            val name = tabTitleProvider?.invoke(index) ?: tabTexts.getOrNull(index).orEmpty()
            tabLayout.getTabAt(index)?.let { tab ->
                bindTab(
                    tab = tab,
                    name = name,
                    hasDot = dotStates.getOrNull(index) ?: false,
                    count = countList.getOrNull(index) ?: 0,
                    position = index
                )
            }
        }
        // Re-selecting after rebinding reapplies the selected tab's color and weight to its
        // freshly bound text view.
        tabLayout.getTabAt(selectedTab)?.select()
        setTabSelected(selectedTab, true)
    }

    private fun bindTab(tab: TabLayout.Tab, name: String, hasDot: Boolean, count: Int, position: Int) {
        tab.customView?.findViewById<AppCompatTextView>(R.id.tabText)?.text = name
        tab.customView?.findViewById<View>(R.id.tabDot)?.visibility = if (hasDot) VISIBLE else GONE
        tab.customView?.findViewById<AppCompatTextView>(R.id.tabCount)?.apply {
            // For example, 5 shows "5", 100 or more shows "99+", and 0 hides the badge.
            text = if (count >= 100) "99+" else "$count"
            visibility = if (count > 0) VISIBLE else GONE
        }

        // A click on the already selected tab is reported as a reselection
        tab.view.setOnClickListener {
            // Captured before select(), because select() fires onTabSelected, which overwrites
            // selectedTab. If tab 1 is selected and tab 2 is clicked, prev is 1 and onSelectTab(2)
            // runs. A second click on tab 2 finds prev equal to 2 and runs onReselectTab(2).
            val prevSelectedTabPosition = selectedTab
            tab.select()

            if (prevSelectedTabPosition == position) {
                onReselectTab(position)
            } else {
                onSelectTab(position)
            }
        }
    }

    private fun setTabSelected(position: Int, selected: Boolean) {
        tabLayout.getTabAt(position)?.customView?.let { customView ->
            customView.findViewById<AppCompatTextView>(R.id.tabText).apply {
                // The basic type only changes color. Line and chip types also switch between bold
                // and normal weight.
                if (tabType != 0) {
                    setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                }
                setTextColor(if (selected) selectedColor else unselectedColor)
            }
        }
    }

    /**
     * Writes the superclass state first and then selectedTab. The parcel constructor must read
     * them back in that same order.
     */
    class TabSavedState : BaseSavedState {

        /**
         * 0 is only the value of a freshly made state. onSaveInstanceState overwrites it before
         * writing.
         */
        var selectedTab: Int = 0

        constructor(parcel: Parcel) : super(parcel) {
            selectedTab = parcel.readInt()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(selectedTab)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<TabSavedState> {

                override fun createFromParcel(parcel: Parcel): TabSavedState {
                    return TabSavedState(parcel)
                }

                override fun newArray(size: Int): Array<TabSavedState?> = arrayOfNulls(size)
            }
        }
    }

    companion object
}
