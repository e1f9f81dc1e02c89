/*
 * Pairs a label's text with a mutable selected flag that starts false.
 */
package realtime

class SelectableLabel private constructor(
    val label: String,
    var selected: Boolean = false,
)
