package realtime

/** A screen that names its layout resource. */
interface LayoutProvider {
    val layoutResId: Int
}
