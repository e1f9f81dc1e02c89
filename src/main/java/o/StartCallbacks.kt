package o

/** The start hooks that a screen takes part in. */
interface StartCallbacks {

    /** A screen handed to the start hook when it starts (see ViewModelBindingActivity.onStart). */
    interface Target
}
