package common

import o.ChartCommonButtonTag

/** What an indicator row of the chart settings reports: a toggle, adding/removing a copy, or its info button. */
interface ChartButtonListener {
    fun onToggle(tag: ChartCommonButtonTag)
    fun onAddMultiple(tag: ChartCommonButtonTag)
    fun onInfoClick(tag: ChartCommonButtonTag)
}
