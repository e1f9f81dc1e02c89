/*
 * Modal dialog built from the install layout; confirm runs the supplied callback and then closes,
 * while cancel only closes.
 */
package o

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.R

class ConfirmDialog(context: Context, onConfirm: () -> Unit) : Dialog(context) {
    val binding: DialogInstallBinding = DataBindingUtil.inflate(this.layoutInflater, R.layout.dialog_install, null, false)

    init {
        binding.cancelButton.setOnClickListener { this.dismiss() }
        binding.confirmButton.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onConfirm()
            this.dismiss()
        }
        setContentView(binding.root)
        // The back key and outside taps cannot close it; only the two buttons can.
        setCancelable(false)
    }
}
