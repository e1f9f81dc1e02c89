/*
 * Shows a title-less dialog bound to the given DialogViewModel, with its message from
 * MessageRepository and its badge visibility and action button colour chosen by viewModel.status;
 * the button only dismisses it.
 */
package realtime

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

class StatusDialog(
    context: Context,
    private val viewModel: DialogViewModel,
    private val factory: StatusActions.Factory
) : Dialog(context) {

    private lateinit var binding: DialogStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_status, null, false)
        setContentView(binding.root)
        binding.setViewModel(viewModel)
        // With no current message the safe call yields null text.
        binding.messageText.text = run { MessageRepository.get().currentMessage()?.text() }
        binding.badgeView.visibility = if (viewModel.status == DialogStatus.PRIMARY_MINIMAL) View.GONE else View.VISIBLE
        binding.actionButton.setBackgroundColor(
            ContextCompat.getColor(
                context,
                when(viewModel.status) {
                    DialogStatus.ACCENT -> R.color.statusAccent
                    DialogStatus.SECONDARY, DialogStatus.SECONDARY_ALT -> R.color.colorM6
                    DialogStatus.PRIMARY_MINIMAL, DialogStatus.PRIMARY -> R.color.statusPrimary
                    DialogStatus.TERTIARY, DialogStatus.TERTIARY_ALT -> R.color.statusTertiary
                }
            )
        )

        binding.actionButton.setOnClickListener { dismiss() }
        // Outside taps no longer close it, but the back key still cancels since cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false)
    }
}
