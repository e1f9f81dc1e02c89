package app

import android.app.AlertDialog

/**
 * The option list of a [BaseSpinner]: shows the spinner's labels with the current one checked
 * and selects the picked one on the spinner.
 */
class PopupDialog private constructor(
    private val spinner: BaseSpinner,
    val footerType: PopupType?,
) {
    /** The footer line shown under the options. */
    enum class PopupType { NONE, DESCRIPTION, SETTING }

    var page: Page? = null
    var category: Category? = null

    private var dialog: AlertDialog? = null

    /** Opens the list; a list already open is closed first, so the labels are always current. */
    fun show() {
        dialog?.dismiss()
        val builder = AlertDialog.Builder(spinner.context)
            .setSingleChoiceItems(spinner.values, spinner.selectedIndex) { d, which ->
                spinner.setIndex(which)
                d.dismiss()
            }
        category?.let { builder.setTitle(it.name) }
        dialog = builder.show()
    }

    companion object {
        /** A dialog for [spinner], opened at once. */
        fun create(spinner: BaseSpinner, footerType: PopupType?): PopupDialog =
            PopupDialog(spinner, footerType).also { it.show() }
    }
}
