package realtime

/** The taps on the popular-assets list: a row, its add button, and the add-all button. */
interface PopularItemListener {
    /** The row of the asset [code] was tapped (opens its detail). */
    fun onItemClick(code: String)

    /** The add button of the asset [code] was tapped. */
    fun onAddClick(code: String)

    /** The add-all button was tapped. */
    fun onAddAllClick()
}
