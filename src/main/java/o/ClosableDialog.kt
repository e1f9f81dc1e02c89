package o

/** A dialog that closes on request, e.g. from a close button's click listener. */
interface ClosableDialog {
    fun dismiss()
}
