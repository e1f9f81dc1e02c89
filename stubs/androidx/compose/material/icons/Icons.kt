// Stand-in for androidx.compose.material.icons (not served): the icon set's holder objects.
package androidx.compose.material.icons

object Icons {
    /** The default theme of icons, the filled one. */
    val Default = Filled

    object Filled
}
