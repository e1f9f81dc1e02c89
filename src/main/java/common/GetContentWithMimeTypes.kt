/*
 * Extends the get-content contract so one launch can offer several MIME types, falling back to a
 * wildcard type when the input is empty.
 */
package common

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class GetContentWithMimeTypes : ActivityResultContracts.GetContent() {
    val mimeTypes = arrayListOf<String>()

    override fun createIntent(context: Context, input: String): Intent {
        return super.createIntent(context, input.ifEmpty { "*/*" }).apply {
            // An empty list adds no extra, so only the input type filters the picker.
            if (mimeTypes.isNotEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
            }
        }
    }
}
