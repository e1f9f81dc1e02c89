/*
 * A caller fires this callback pair when something is shown and when it is hidden, and
 * implementers must supply both methods.
 */
package o

interface VisibilityListener {
    fun onShow()

    companion object

    fun onHide()


}
