package realtime

/** A row of the popular-assets list, as the popular sheet reads it. */
interface PopularListItem {
    /** A ranked asset row, by its code. */
    interface Asset : PopularListItem {
        val code: String
    }
}
