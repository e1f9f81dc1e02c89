/*
 * Mutable holder for an enabled flag and an optional title and subtitle.
 */
package o

object InfoHolder {
    class Info {
        @JvmField
        var enabled: Boolean = false

        @JvmField
        var title: String? = null

        @JvmField
        var subtitle: String? = null
    }
}
