package com.torlavia.stockplus.ui.dialog

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import com.torlavia.stockplus.R
import binding.DialogTwoButtonBinding
import o.HiltBindingBottomSheetFragment

/**
 * A bottom sheet with a title, a message and one or two buttons. The right button confirms, the
 * optional left one offers the other choice; each runs its callback and closes the sheet. Backing
 * out or touching outside runs the cancel callback.
 */
class SimpleConfirmBottomsheetDialog : HiltBindingBottomSheetFragment<DialogTwoButtonBinding>() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_RIGHT_LABEL = "right_label"
        private const val KEY_LEFT_LABEL = "left_label"

        /** Without [leftLabel] only the right button shows. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            title: String,
            message: String,
            rightLabel: String,
            leftLabel: String? = null,
        ) = SimpleConfirmBottomsheetDialog().apply {
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_RIGHT_LABEL to rightLabel,
                KEY_LEFT_LABEL to leftLabel,
            )
        }

        @JvmStatic
        fun create(title: String, message: String, rightLabel: String) =
            newInstance(title, message, rightLabel)
    }

    private var rightButtonCallback: () -> Unit = {}
    private var leftButtonCallback: () -> Unit = {}
    private var cancelCallback: () -> Unit = {}

    fun setRightButtonCallback(callback: () -> Unit) {
        rightButtonCallback = callback
    }

    fun setLeftButtonCallback(callback: () -> Unit) {
        leftButtonCallback = callback
    }

    fun setCancelCallback(callback: () -> Unit) {
        cancelCallback = callback
    }

    override fun layoutId(): Int = R.layout.dialog_two_button

    override fun initView() {
        val args = requireArguments()
        with(binding) {
            title.text = args.getString(KEY_TITLE)
            content.text = args.getString(KEY_MESSAGE)
            rightButton.text = args.getString(KEY_RIGHT_LABEL) ?: getString(R.string.confirm)
            highlightTitle.visibility = View.GONE
            floatingButton.visibility = View.GONE
            extraInfoContainer.visibility = View.GONE

            val leftLabel = args.getString(KEY_LEFT_LABEL)
            if (leftLabel == null) {
                leftButton.visibility = View.GONE
                buttonDivider.visibility = View.GONE
            } else {
                leftButton.text = leftLabel
            }

            rightButton.setOnClickListener {
                rightButtonCallback()
                dismiss()
            }
            leftButton.setOnClickListener {
                leftButtonCallback()
                dismiss()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback()
    }
}
