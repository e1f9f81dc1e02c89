package o

/**
 * What a scrolling table tells its screen: whether its columns are scrolled away from the start
 * (the screen shows its start icon) or can still scroll on (the screen shows its arrow), and that
 * its last row came into view (the screen loads the next page). (o.TableScrollListener is the
 * table layout's own scroll forwarder.)
 */
interface TableScrollCallback {
    fun onChartIconVisibilityChanged(isVisible: Boolean)

    fun onArrowVisibilityChanged(isVisible: Boolean)

    fun onScrolledToEnd()
}
