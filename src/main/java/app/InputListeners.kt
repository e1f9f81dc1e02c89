/*
 * Groups two interfaces, OnInputListener and OnSelectListener, both declared with no members.
 */
package app

object InputListeners {

    interface OnInputListener

    interface OnSelectListener
}
