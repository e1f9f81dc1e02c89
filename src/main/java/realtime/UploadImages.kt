/*
 * Uploads local image files as one multipart request and returns the response's data list. If the
 * upload throws, it reports the exception and returns null.
 */
package realtime

import com.torlavia.stockplus.core.model.social.UploadImage
import java.io.File
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import common.CrashReporter
import o.ErrorMessages

suspend fun SocialPostHandler.uploadImages(images: List<UploadImage>): List<*>? {
    val bitmaps = images.map {
        File(it.path)
    }

    val multipartImages = bitmaps.map {
        // Every part is labelled image/png under the form field "files", whatever each image's own
        // type is.
        RequestBody.create("image/png".toMediaTypeOrNull(), it).run {
            MultipartBody.Part.createFormData("files", it.name, this)
        }
    }

    try {
        val pathList = bitmaps.map { it.name }
        val typeList = images.map { it.type.name }

        return repository.uploadImages(multipartImages, pathList, typeList).data
    } catch (e: Exception) {
        CrashReporter.logException(e)

        // Cancellations still go to the crash reporter but show no message to the user.
        if (e !is CancellationException) {
            ErrorMessages.report(toaster, e, false)
        }
    }

    return null
}
