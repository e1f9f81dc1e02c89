package o

/** What a form's listeners tell the form: a text field was cleared, or the keyboard's done key was hit. */
enum class FormAction {
    CLEAR_PRIMARY,
    CLEAR_SECONDARY,
    KEYBOARD_DONE,
}
