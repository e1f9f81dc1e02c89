/*
 * Open base that pairs a list position with a view type, both defaulting to 0.
 */
package app

open class ViewTypeItem(index: Int = 0, viewType: Int = 0) {
    open var index: Int = index
    open var viewType: Int = viewType
}
