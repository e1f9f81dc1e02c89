package common

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R

/**
 * Shown when no installed app opens an Upbit link: the guide image and message, and a button to
 * install the app. The app's store page is not in this tree, so the install step throws, naming
 * itself.
 */
class UpbitInstallDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val image = ImageView(requireContext()).apply { adjustViewBounds = true }
        Glide.with(this).load(args.getString(KEY_IMAGE_URL)).into(image)
        return AlertDialog.Builder(requireContext())
            .setView(image)
            .setMessage(args.getString(KEY_MESSAGE))
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.confirm) { _, _ ->
                throw IllegalStateException("UpbitInstallDialog: the Upbit store page is not in the tree")
            }
            .create()
    }

    companion object {
        private const val KEY_IMAGE_URL = "image_url"
        private const val KEY_MESSAGE = "message"

        fun newInstance(imageUrl: String, message: String): UpbitInstallDialog =
            UpbitInstallDialog().apply {
                arguments = bundleOf(KEY_IMAGE_URL to imageUrl, KEY_MESSAGE to message)
            }
    }
}
