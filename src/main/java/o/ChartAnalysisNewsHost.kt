package o

/** The chart analysis news list as its row bindings see it. */
interface ChartAnalysisNewsHost {

    /** The footer row's click (the row's `viewModel` variable, [FooterBinding]). */
    fun interface Callback {
        fun onFooterClick()
    }
}
