package realtime

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A page's popup shown as a bottom sheet (a web page's "SHEET" popup): a title, a message and one
 * button; the button opens the popup's link, when it has one, then closes the sheet.
 */
class WebBottomSheetDialog : BottomSheetDialogFragment() {

    private var onButtonClick: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        val padding = (20 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            args.getString(KEY_TITLE)?.takeIf { it.isNotEmpty() }?.let { title ->
                addView(TextView(context).apply { text = title })
            }
            args.getString(KEY_MESSAGE)?.takeIf { it.isNotEmpty() }?.let { message ->
                addView(TextView(context).apply { text = message })
            }
            addView(Button(context).apply {
                text = args.getString(KEY_BUTTON_TEXT).orEmpty()
                setOnClickListener { onButtonClicked(args.getString(KEY_LINK_URL)) }
            })
        }
    }

    private fun onButtonClicked(linkUrl: String?) {
        onButtonClick?.invoke()
        if (!linkUrl.isNullOrEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
            } catch (e: ActivityNotFoundException) {
                // No app opens the link; the sheet still closes.
            }
        }
        dismiss()
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_BUTTON_TEXT = "button_text"
        private const val KEY_LINK_URL = "link_url"

        /** [onButtonClick] runs when the button is pressed, before the link opens. */
        fun newInstance(
            title: String?,
            message: String?,
            buttonText: String?,
            linkUrl: String?,
            onButtonClick: () -> Unit,
        ): WebBottomSheetDialog = WebBottomSheetDialog().apply {
            this.onButtonClick = onButtonClick
            arguments = bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_BUTTON_TEXT to buttonText,
                KEY_LINK_URL to linkUrl,
            )
        }
    }
}
