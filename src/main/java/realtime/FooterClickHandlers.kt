package realtime

/** Click callback of the theme detail screen's "see all" footer. */
object FooterClickHandlers {

    interface AllSeeClick {
        fun onSeeAll()
    }
}
