/*
 * Declares two dismissal callbacks, one plain and one taking an integer type.
 */
package o

interface DismissListener {
    fun onDismiss()
    fun onDismiss(type: Int)
}
