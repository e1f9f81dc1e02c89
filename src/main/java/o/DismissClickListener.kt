/*
 * Reports the dialog's selected option, cast to DisplayOption, to its listener, then dismisses the
 * dialog.
 */
package o

import shared.DisplayOption

import android.view.View

class DismissClickListener(val dialog: OptionDialog) : View.OnClickListener {
  override fun onClick(view: View) {
    dialog.optionListener.onOptionSelected(dialog.selectedOption as DisplayOption)
    dialog.dismiss()
  }
}
