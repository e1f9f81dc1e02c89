package common

/** A sheet of actions the user picks from. */
object ActionSheet {
    /** One action row of the sheet. */
    interface Item
}
