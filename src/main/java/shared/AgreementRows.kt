package shared

/**
 * The "agree to all" row above the terms of the service agreement sheet; [index] is its position
 * in the sheet's list.
 */
class AgreementHeaderItem {
    var required: Boolean = true
    var checked: Boolean = false
    var index: Int = 0
}

/** The row closing the service agreement sheet's list. */
class AgreementFooterItem {
    var index: Int = 0
}
