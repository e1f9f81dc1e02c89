package shared

/** A dialog the post detail screen shows over itself once the dialog and the screen are ready. */
typealias DetailController = androidx.fragment.app.DialogFragment
