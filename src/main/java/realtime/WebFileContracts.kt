package realtime

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks one file for a page's file input; [mimeTypes] (the input's accept types, set before each
 * launch) narrow the picker, empty leaves it to the launch's own type.
 */
class GetFileContract : ActivityResultContracts.GetContent() {
    val mimeTypes: MutableList<String> = mutableListOf()

    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).withMimeTypes(mimeTypes)
}

/** Picks several files for a page's file input; [mimeTypes] as in [GetFileContract]. */
class GetMultipleFilesContract : ActivityResultContracts.GetMultipleContents() {
    val mimeTypes: MutableList<String> = mutableListOf()

    override fun createIntent(context: Context, input: String): Intent =
        super.createIntent(context, input).withMimeTypes(mimeTypes)
}

private fun Intent.withMimeTypes(mimeTypes: List<String>): Intent {
    val types = mimeTypes.filter { it.isNotBlank() }
    if (types.isNotEmpty()) putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray())
    return this
}

/**
 * The value a page's file chooser callback takes for one picked file: none when the pick was
 * cancelled. The picker's content uris are handed on; the page reads them through [context]'s
 * resolver while the grant lasts.
 */
@Suppress("UNUSED_PARAMETER")
fun toFileChooserResult(context: Context, uri: Uri?): Array<Uri> =
    if (uri == null) emptyArray() else arrayOf(uri)

/** As [toFileChooserResult], for a multiple pick. */
@Suppress("UNUSED_PARAMETER")
fun toFileChooserResults(context: Context, uris: List<Uri>?): Array<Uri> =
    uris.orEmpty().toTypedArray()
