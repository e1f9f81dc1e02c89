package o

/** The view count tab's header row (the period filter). */
object ViewcountHeader {
    /** A period was chosen: the list is to be loaded again. */
    fun interface OnRetryListener {
        fun onRetry()
    }
}
