package app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks multiple pieces of content; an empty input type means all types, and any entries in
 * [mimeTypes] are sent along as extra MIME types.
 */
class MultiMimeContents : ActivityResultContracts.GetMultipleContents() {

    @JvmField
    val mimeTypes: ArrayList<String> = arrayListOf()

    override fun createIntent(context: Context, input: String): Intent {
        val intent = super.createIntent(context, input.ifEmpty { "*/*" })
        // The extra is added only when entries exist, leaving the single input type to filter
        // otherwise.
        if (mimeTypes.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        return intent
    }
}
