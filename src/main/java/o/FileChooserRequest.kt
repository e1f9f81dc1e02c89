package o

import androidx.activity.result.contract.ActivityResultContracts

/**
 * What a page's file input asks for, as FileChooserChromeClient reads it from the
 * WebChromeClient.FileChooserParams: images (from the camera or the gallery) or any files.
 */
sealed class FileChooserRequest {
    abstract val allowMultiple: Boolean

    data class Image(
        override val allowMultiple: Boolean,
        val isCaptureEnabled: Boolean,
    ) : FileChooserRequest() {
        /** A gallery pick goes through the system photo picker where the device has one. */
        @Suppress("DEPRECATION")
        val usePhotoPicker: Boolean
            get() = !isCaptureEnabled && ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()
    }

    /** [acceptTypes] are the input's MIME types; empty accepts any file. */
    data class File(
        override val allowMultiple: Boolean,
        val acceptTypes: List<String>?,
    ) : FileChooserRequest()
}
