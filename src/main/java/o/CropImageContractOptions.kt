/*
 * Bundles an optional image Uri with the cropper options, passed together as one value.
 */
package o

import android.net.Uri
import com.canhub.cropper.CropImageOptions

data class CropImageContractOptions(
    val uri: Uri?,
    val cropImageOptions: CropImageOptions,
)
